package com.rentavan.advancedcharting.windowing;

import com.rentavan.charts.Axis;
import com.rentavan.charts.ShinobiChart;

/**
 * Allows for the filtering of axis range change callbacks from the chart to those for a
 * single axis.
 */
interface AxisRangeListenerFactory {

    /**
     * The default implementation matches the axis by identity, so pass the same Axis instance the
     * chart reports.
     */
    ShinobiChart.OnAxisRangeChangeListener wrap(
            Axis<?, ?> axis,
            ShinobiChart.OnAxisRangeChangeListener listener
    );

}
