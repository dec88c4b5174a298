// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: a line series.
package com.rentavan.charts;

public class LineSeries extends CartesianSeries<LineSeriesStyle> {

    public LineSeries() {
        super(new LineSeriesStyle());
    }
}
