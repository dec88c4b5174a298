// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: the chart a ChartView holds.
package com.rentavan.charts;

import java.util.List;

public interface ShinobiChart {

    interface OnAxisRangeChangeListener {
        void onAxisRangeChange(Axis<?, ?> axis);
    }

    interface OnTrackingInfoChangedForTooltipListener {
        void onTrackingInfoChanged(Tooltip tooltip, DataPoint<?, ?> indexedPoint, DataPoint<?, ?> xTrackingPoint,
                                   DataPoint<?, ?> yTrackingPoint);
    }

    interface OnTickMarkUpdateListener {
        void onUpdateTickMark(TickMark tickMark, Axis<?, ?> axis);
    }

    ChartStyle getStyle();

    void setStyle(ChartStyle style);

    Axis<?, ?> getXAxis();

    void setXAxis(Axis<?, ?> axis);

    Axis<?, ?> getYAxis();

    void setYAxis(Axis<?, ?> axis);

    void addSeries(Series<?> series);

    void removeSeries(Series<?> series);

    /** The series in the order they were added (a copy). */
    List<Series<?>> getSeries();

    Crosshair getCrosshair();

    TitleStyle getTitleStyle();

    void setOnTrackingInfoChangedForTooltipListener(OnTrackingInfoChangedForTooltipListener listener);

    void setOnTickMarkUpdateListener(OnTickMarkUpdateListener listener);

    void setOnAxisRangeChangeListener(OnAxisRangeChangeListener listener);
}
