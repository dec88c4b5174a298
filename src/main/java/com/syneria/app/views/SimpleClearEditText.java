package com.syneria.app.views;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewParent;

import androidx.appcompat.widget.AppCompatEditText;

import com.syneria.app.R;

/**
 * An edit box with two companions: a clear button that empties it, and a read-only text that
 * stands in for it while it is not being edited. The companions are given by id
 * (app:clearViewId, app:textViewId, looked up among the box's ancestors) or set from code.
 * Java, so that callers may use both setClearView(v) and clearView.
 */
public class SimpleClearEditText extends AppCompatEditText {

    private View clearView;
    private View textView;
    private int clearViewId = View.NO_ID;
    private int textViewId = View.NO_ID;

    public SimpleClearEditText(Context context) {
        super(context);
    }

    public SimpleClearEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    public SimpleClearEditText(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {
        TypedArray a = context.obtainStyledAttributes(attrs, R.styleable.ClearEditText);
        try {
            clearViewId = a.getResourceId(R.styleable.ClearEditText_clearViewId, View.NO_ID);
            textViewId = a.getResourceId(R.styleable.ClearEditText_textViewId, View.NO_ID);
        } finally {
            a.recycle();
        }
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (clearView == null && clearViewId != View.NO_ID) {
            View found = findNear(clearViewId);
            if (found != null) setClearView(found);
        }
        if (textView == null && textViewId != View.NO_ID) {
            View found = findNear(textViewId);
            if (found != null) setTextView(found);
        }
    }

    // The nearest ancestor that holds a view with this id
    private View findNear(int id) {
        ViewParent parent = getParent();
        while (parent instanceof View) {
            View found = ((View) parent).findViewById(id);
            if (found != null) return found;
            parent = parent.getParent();
        }
        return null;
    }

    public View getClearView() {
        return clearView;
    }

    /**
     * A click on the clear view empties the box.
     */
    public void setClearView(View clearView) {
        this.clearView = clearView;
        if (clearView != null) {
            clearView.setOnClickListener(v -> setText(""));
        }
    }

    public View getTextView() {
        return textView;
    }

    public void setTextView(View textView) {
        this.textView = textView;
    }

    /**
     * Shows or hides the box's own drawing; hidden, it still takes the touch that starts an edit.
     */
    public void setVisible(boolean visible) {
        setAlpha(visible ? 1f : 0f);
    }

    public void changeVisibility(View view, int visibility) {
        if (view != null) {
            view.setVisibility(visibility);
        }
    }
}
