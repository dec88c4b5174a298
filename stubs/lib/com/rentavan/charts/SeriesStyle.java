// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: the style of a series.
package com.rentavan.charts;

public abstract class SeriesStyle {

    public enum FillStyle {
        FLAT
    }
}
