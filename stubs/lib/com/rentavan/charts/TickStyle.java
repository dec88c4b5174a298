// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: the style of an axis's ticks and labels.
package com.rentavan.charts;

public class TickStyle {

    private int labelColor;
    private float lineWidth;
    private float tickGap;
    private float labelTextSize;
    private boolean labelsShown = true;

    public int getLabelColor() {
        return labelColor;
    }

    public void setLabelColor(int labelColor) {
        this.labelColor = labelColor;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float lineWidth) {
        this.lineWidth = lineWidth;
    }

    public float getTickGap() {
        return tickGap;
    }

    public void setTickGap(float tickGap) {
        this.tickGap = tickGap;
    }

    public void setLabelTextSize(float labelTextSize) {
        this.labelTextSize = labelTextSize;
    }

    public void setLabelsShown(boolean labelsShown) {
        this.labelsShown = labelsShown;
    }
}
