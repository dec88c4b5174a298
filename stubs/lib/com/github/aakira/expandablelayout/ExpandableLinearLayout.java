// Stand-in for expandable-layout's ExpandableLinearLayout (com.github.aakira:expandable-layout), which no registry serves: a LinearLayout that expands and collapses.
package com.github.aakira.expandablelayout;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;
import android.widget.LinearLayout;

/**
 * Starts expanded. Collapsing sets its height to 0; expanding gives back the height it had.
 */
public class ExpandableLinearLayout extends LinearLayout implements ExpandableLayout {

    private boolean expanded = true;
    private int expandedHeight = ViewGroup.LayoutParams.WRAP_CONTENT;

    public ExpandableLinearLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void expand() {
        if (!expanded) {
            expanded = true;
            setHeight(expandedHeight);
        }
    }

    public void collapse() {
        if (expanded) {
            expanded = false;
            ViewGroup.LayoutParams params = getLayoutParams();
            if (params != null) {
                expandedHeight = params.height;
            }
            setHeight(0);
        }
    }

    public boolean isExpanded() {
        return expanded;
    }

    private void setHeight(int height) {
        ViewGroup.LayoutParams params = getLayoutParams();
        if (params == null) {
            params = new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, height);
        } else {
            params.height = height;
        }
        setLayoutParams(params);
    }
}
