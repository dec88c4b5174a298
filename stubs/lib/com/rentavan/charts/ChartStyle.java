// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: the style of a chart.
package com.rentavan.charts;

import android.graphics.Color;

public class ChartStyle {

    private int backgroundColor = Color.WHITE;
    private int canvasBackgroundColor = Color.WHITE;
    private int plotAreaBackgroundColor = Color.WHITE;

    public ChartStyle() {
    }

    public int getBackgroundColor() {
        return backgroundColor;
    }

    public void setBackgroundColor(int backgroundColor) {
        this.backgroundColor = backgroundColor;
    }

    public int getCanvasBackgroundColor() {
        return canvasBackgroundColor;
    }

    public void setCanvasBackgroundColor(int canvasBackgroundColor) {
        this.canvasBackgroundColor = canvasBackgroundColor;
    }

    public int getPlotAreaBackgroundColor() {
        return plotAreaBackgroundColor;
    }

    public void setPlotAreaBackgroundColor(int plotAreaBackgroundColor) {
        this.plotAreaBackgroundColor = plotAreaBackgroundColor;
    }
}
