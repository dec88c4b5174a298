// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: the style of a chart's crosshair.
package com.rentavan.charts;

public class CrosshairStyle {

    private int lineColor;
    private int tooltipBackgroundColor;

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getTooltipBackgroundColor() {
        return tooltipBackgroundColor;
    }

    public void setTooltipBackgroundColor(int tooltipBackgroundColor) {
        this.tooltipBackgroundColor = tooltipBackgroundColor;
    }
}
