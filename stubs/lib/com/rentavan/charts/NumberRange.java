// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: a range of numbers.
package com.rentavan.charts;

public class NumberRange extends Range<Double> {

    public NumberRange(Double minimum, Double maximum) {
        super(minimum, maximum);
    }

    NumberRange() {
        super(null, null);
    }

    @Override
    double toDouble(Double value) {
        return value;
    }
}
