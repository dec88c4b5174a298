// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: the style of a column series.
package com.rentavan.charts;

public class ColumnSeriesStyle extends SeriesStyle {

    private int lineColor;
    private int areaColor;
    private FillStyle fillStyle;

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public int getAreaColor() {
        return areaColor;
    }

    public void setAreaColor(int areaColor) {
        this.areaColor = areaColor;
    }

    public FillStyle getFillStyle() {
        return fillStyle;
    }

    public void setFillStyle(FillStyle fillStyle) {
        this.fillStyle = fillStyle;
    }
}
