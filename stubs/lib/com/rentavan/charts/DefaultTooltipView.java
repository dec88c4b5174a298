// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: the text of a tooltip.
package com.rentavan.charts;

import android.content.Context;
import android.widget.TextView;

public class DefaultTooltipView extends TextView {

    DefaultTooltipView(Context context) {
        super(context);
    }
}
