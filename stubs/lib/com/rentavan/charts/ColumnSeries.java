// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: a column series.
package com.rentavan.charts;

public class ColumnSeries extends CartesianSeries<ColumnSeriesStyle> {

    public ColumnSeries() {
        super(new ColumnSeriesStyle());
    }
}
