// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: the style of a line series's points.
package com.rentavan.charts;

public class PointStyle {

    private boolean pointsShown;
    private int innerColor;
    private float radius;
    private float innerRadius;

    public void setPointsShown(boolean pointsShown) {
        this.pointsShown = pointsShown;
    }

    public void setInnerColor(int innerColor) {
        this.innerColor = innerColor;
    }

    public void setRadius(float radius) {
        this.radius = radius;
    }

    public void setInnerRadius(float innerRadius) {
        this.innerRadius = innerRadius;
    }
}
