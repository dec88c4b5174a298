// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: a series drawn against an x and a y axis.
package com.rentavan.charts;

public abstract class CartesianSeries<S extends SeriesStyle> extends Series<S> {

    CartesianSeries(S style) {
        super(style);
    }
}
