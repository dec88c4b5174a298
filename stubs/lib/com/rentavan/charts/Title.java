// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: where a chart's title sits.
package com.rentavan.charts;

public class Title {

    public enum CentersOn {
        CANVAS
    }

    public enum Position {
        TOP_OR_RIGHT,
        CENTER
    }

    private Title() {
    }
}
