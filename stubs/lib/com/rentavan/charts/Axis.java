// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: an axis, keeping the ranges and settings it is given.
package com.rentavan.charts;

import java.text.Format;

/**
 * The displayed range is the last one requested, else the default range; an axis with neither
 * reports a range of span -1.
 */
public abstract class Axis<T, U> {

    Chart chart;
    private final AxisStyle style = new AxisStyle();
    private Range<T> defaultRange;
    private Range<T> requestedRange;
    private Format labelFormat;
    private U majorTickFrequency;
    private String expectedLongestLabel;
    private TickMark.ClippingMode tickMarkClippingModeHigh;
    /**
     * These flags are only stored and nothing reads them, so panning, momentum and animation have
     * no effect in this stub, unlike a rendering chart library, where they govern how the axis
     * answers gestures and range changes.
     */
    private boolean animationEnabled;
    private boolean gesturePanningEnabled;
    private boolean momentumPanningEnabled;
    private boolean panningOutOfDefaultRangeAllowed;
    private boolean panningOutOfMaxRangeAllowed;
    private boolean currentDisplayedRangePreservedOnUpdate;

    abstract Range<T> createRange(T minimum, T maximum);

    abstract Range<T> createUnsetRange();

    public AxisStyle getStyle() {
        return style;
    }

    public Range<T> getCurrentDisplayedRange() {
        if (requestedRange != null) {
            return requestedRange;
        }
        return defaultRange != null ? defaultRange : createUnsetRange();
    }

    public boolean requestCurrentDisplayedRange(T minimum, T maximum) {
        requestedRange = createRange(minimum, maximum);
        if (chart != null) {
            chart.onAxisRangeChange(this);
        }
        return true;
    }

    public Range<T> getDefaultRange() {
        return defaultRange;
    }

    public void setDefaultRange(Range<T> defaultRange) {
        this.defaultRange = defaultRange;
    }

    public Format getLabelFormat() {
        return labelFormat;
    }

    public void setLabelFormat(Format labelFormat) {
        this.labelFormat = labelFormat;
    }

    public U getMajorTickFrequency() {
        return majorTickFrequency;
    }

    public void setMajorTickFrequency(U majorTickFrequency) {
        this.majorTickFrequency = majorTickFrequency;
    }

    public String getExpectedLongestLabel() {
        return expectedLongestLabel;
    }

    public void setExpectedLongestLabel(String expectedLongestLabel) {
        this.expectedLongestLabel = expectedLongestLabel;
    }

    public TickMark.ClippingMode getTickMarkClippingModeHigh() {
        return tickMarkClippingModeHigh;
    }

    public void setTickMarkClippingModeHigh(TickMark.ClippingMode tickMarkClippingModeHigh) {
        this.tickMarkClippingModeHigh = tickMarkClippingModeHigh;
    }

    public void enableAnimation(boolean enable) {
        animationEnabled = enable;
    }

    public void enableGesturePanning(boolean enable) {
        gesturePanningEnabled = enable;
    }

    public void enableMomentumPanning(boolean enable) {
        momentumPanningEnabled = enable;
    }

    public void allowPanningOutOfDefaultRange(boolean allow) {
        panningOutOfDefaultRangeAllowed = allow;
    }

    public void allowPanningOutOfMaxRange(boolean allow) {
        panningOutOfMaxRangeAllowed = allow;
    }

    public void setCurrentDisplayedRangePreservedOnUpdate(boolean preserved) {
        currentDisplayedRangePreservedOnUpdate = preserved;
    }
}
