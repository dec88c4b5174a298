// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: the style of a chart's title.
package com.rentavan.charts;

public class TitleStyle {

    private Title.CentersOn centersOn;
    private int textColor;
    private float textSize;
    private Title.Position position;

    public void setCentersOn(Title.CentersOn centersOn) {
        this.centersOn = centersOn;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public Title.Position getPosition() {
        return position;
    }

    public void setPosition(Title.Position position) {
        this.position = position;
    }
}
