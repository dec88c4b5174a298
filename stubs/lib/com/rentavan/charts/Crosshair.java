// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: a chart's crosshair (the stand-in is never touched, so it never tracks).
package com.rentavan.charts;

public class Crosshair {

    private final CrosshairStyle style = new CrosshairStyle();
    private boolean lineSeriesInterpolationEnabled = true;

    public CrosshairStyle getStyle() {
        return style;
    }

    public void setLineSeriesInterpolationEnabled(boolean enabled) {
        lineSeriesInterpolationEnabled = enabled;
    }
}
