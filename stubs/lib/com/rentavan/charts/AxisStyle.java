// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: the style of an axis.
package com.rentavan.charts;

public class AxisStyle {

    private final TickStyle tickStyle = new TickStyle();
    private final GridlineStyle gridlineStyle = new GridlineStyle();
    private int lineColor;
    private float lineWidth;

    public TickStyle getTickStyle() {
        return tickStyle;
    }

    public GridlineStyle getGridlineStyle() {
        return gridlineStyle;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }
}
