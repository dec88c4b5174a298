// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: the style of a line series.
package com.rentavan.charts;

public class LineSeriesStyle extends SeriesStyle {

    private final PointStyle pointStyle = new PointStyle();
    private int lineColor;
    private float lineWidth;
    private boolean lineShown = true;

    public PointStyle getPointStyle() {
        return pointStyle;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public void setLineShown(boolean lineShown) {
        this.lineShown = lineShown;
    }
}
