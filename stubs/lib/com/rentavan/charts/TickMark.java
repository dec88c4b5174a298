// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: a tick mark of an axis (the stand-in lays none out).
package com.rentavan.charts;

public class TickMark {

    public enum ClippingMode {
        NEITHER_PERSIST
    }

    private final Object value;
    private final boolean labelShown;
    private String labelText;

    TickMark(Object value, boolean labelShown) {
        this.value = value;
        this.labelShown = labelShown;
    }

    public Object getValue() {
        return value;
    }

    public boolean isLabelShown() {
        return labelShown;
    }

    public String getLabelText() {
        return labelText;
    }

    public void setLabelText(String labelText) {
        this.labelText = labelText;
    }
}
