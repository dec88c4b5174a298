// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: a series of a chart, keeping its data adapter and style.
package com.rentavan.charts;

public abstract class Series<S extends SeriesStyle> {

    private final S style;
    private DataAdapter<?, ?> dataAdapter;
    private boolean crosshairEnabled;

    Series(S style) {
        this.style = style;
    }

    public S getStyle() {
        return style;
    }

    public DataAdapter<?, ?> getDataAdapter() {
        return dataAdapter;
    }

    public void setDataAdapter(DataAdapter<?, ?> dataAdapter) {
        this.dataAdapter = dataAdapter;
    }

    public void setCrosshairEnabled(boolean crosshairEnabled) {
        this.crosshairEnabled = crosshairEnabled;
    }
}
