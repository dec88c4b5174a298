// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: the chart a ChartView holds, keeping what it is given.
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

/**
 * Nothing is laid out, so tooltips and tick marks are never made; a requested axis range is passed
 * to the axis-range listener.
 */
final class Chart implements ShinobiChart {

    private ChartStyle style = new ChartStyle();
    private Axis<?, ?> xAxis;
    private Axis<?, ?> yAxis;
    private final List<Series<?>> series = new ArrayList<>();
    private final Crosshair crosshair = new Crosshair();
    private final TitleStyle titleStyle = new TitleStyle();
    private OnTrackingInfoChangedForTooltipListener trackingInfoListener;
    private OnTickMarkUpdateListener tickMarkListener;
    private OnAxisRangeChangeListener axisRangeListener;

    @Override
    public ChartStyle getStyle() {
        return style;
    }

    @Override
    public void setStyle(ChartStyle style) {
        this.style = style;
    }

    @Override
    public Axis<?, ?> getXAxis() {
        return xAxis;
    }

    @Override
    public void setXAxis(Axis<?, ?> axis) {
        xAxis = attach(axis);
    }

    @Override
    public Axis<?, ?> getYAxis() {
        return yAxis;
    }

    @Override
    public void setYAxis(Axis<?, ?> axis) {
        yAxis = attach(axis);
    }

    @Override
    public void addSeries(Series<?> series) {
        this.series.add(series);
    }

    @Override
    public void removeSeries(Series<?> series) {
        this.series.remove(series);
    }

    @Override
    public List<Series<?>> getSeries() {
        return new ArrayList<>(series);
    }

    @Override
    public Crosshair getCrosshair() {
        return crosshair;
    }

    @Override
    public TitleStyle getTitleStyle() {
        return titleStyle;
    }

    @Override
    public void setOnTrackingInfoChangedForTooltipListener(OnTrackingInfoChangedForTooltipListener listener) {
        trackingInfoListener = listener;
    }

    @Override
    public void setOnTickMarkUpdateListener(OnTickMarkUpdateListener listener) {
        tickMarkListener = listener;
    }

    @Override
    public void setOnAxisRangeChangeListener(OnAxisRangeChangeListener listener) {
        axisRangeListener = listener;
    }

    /**
     * Only requestCurrentDisplayedRange reaches this, since nothing is drawn or touched here,
     * whereas a rendering chart also reports range changes made by the user panning or zooming.
     */
    void onAxisRangeChange(Axis<?, ?> axis) {
        if (axisRangeListener != null) {
            axisRangeListener.onAxisRangeChange(axis);
        }
    }

    private Axis<?, ?> attach(Axis<?, ?> axis) {
        if (axis != null) {
            axis.chart = this;
        }
        return axis;
    }
}
