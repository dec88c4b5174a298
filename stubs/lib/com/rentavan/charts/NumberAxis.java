// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: an axis of numbers.
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.List;

public class NumberAxis extends Axis<Double, Double> {

    private List<Double> majorTickMarkValues;

    public NumberAxis() {
    }

    public void setMajorTickMarkValues(List<Double> values) {
        majorTickMarkValues = values == null ? null : new ArrayList<>(values);
    }

    @Override
    Range<Double> createRange(Double minimum, Double maximum) {
        return new NumberRange(minimum, maximum);
    }

    @Override
    Range<Double> createUnsetRange() {
        return new NumberRange();
    }
}
