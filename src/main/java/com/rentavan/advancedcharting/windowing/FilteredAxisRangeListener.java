/*
 * Forwards axis range changes to a wrapped listener only for the one axis it was built with.
 */
package com.rentavan.advancedcharting.windowing;

import com.rentavan.charts.Axis;
import com.rentavan.charts.ShinobiChart;

/**
 * Filters AxisRangeListener calls to only notify a single Axis.
 */
class FilteredAxisRangeListener implements ShinobiChart.OnAxisRangeChangeListener {

    private final Axis<?, ?> axis;
    private final ShinobiChart.OnAxisRangeChangeListener listener;

    public FilteredAxisRangeListener(Axis<?, ?> axis,
                                     ShinobiChart.OnAxisRangeChangeListener listener) {

        this.axis = axis;
        this.listener = listener;
    }

    @Override
    public void onAxisRangeChange(Axis<?, ?> axis) {
        // Identity comparison: an axis that is equal but not the same instance is ignored.
        if (axis != this.axis) {
            return;
        }
        listener.onAxisRangeChange(axis);
    }

}
