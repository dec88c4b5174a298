// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: the crosshair's tooltip (the stand-in never shows one).
package com.rentavan.charts;

import android.content.Context;
import android.view.View;
import android.widget.FrameLayout;

public class Tooltip extends FrameLayout {

    private final DefaultTooltipView view;
    private final Series<?> trackedSeries;
    private Data<?, ?> center;

    Tooltip(Context context, Series<?> trackedSeries) {
        super(context);
        this.view = new DefaultTooltipView(context);
        this.trackedSeries = trackedSeries;
        addView(view);
    }

    public View getView() {
        return view;
    }

    public Series<?> getTrackedSeries() {
        return trackedSeries;
    }

    public Data<?, ?> getCenter() {
        return center;
    }

    public void setCenter(Data<?, ?> center) {
        this.center = center;
    }
}
