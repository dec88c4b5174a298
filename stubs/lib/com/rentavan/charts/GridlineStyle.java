// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: the style of an axis's grid lines.
package com.rentavan.charts;

public class GridlineStyle {

    private int lineColor;
    private boolean gridlinesShown;

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int lineColor) {
        this.lineColor = lineColor;
    }

    public void setGridlinesShown(boolean gridlinesShown) {
        this.gridlinesShown = gridlinesShown;
    }
}
