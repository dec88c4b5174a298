/*
 * Wraps a chart-wide axis range listener in a FilteredAxisRangeListener so only changes to the
 * given axis reach it.
 */
package com.rentavan.advancedcharting.windowing;

import com.rentavan.charts.Axis;
import com.rentavan.charts.ShinobiChart;

class DefaultAxisRangeListenerFactory implements AxisRangeListenerFactory {

    @Override
    public ShinobiChart.OnAxisRangeChangeListener wrap(
            Axis<?, ?> axis,
            ShinobiChart.OnAxisRangeChangeListener listener) {
        return new FilteredAxisRangeListener(axis, listener);
    }
}
