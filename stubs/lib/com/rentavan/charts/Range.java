// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: a range of axis values.
package com.rentavan.charts;

public abstract class Range<T> {

    private final T minimum;
    private final T maximum;

    Range(T minimum, T maximum) {
        this.minimum = minimum;
        this.maximum = maximum;
    }

    public T getMinimum() {
        return minimum;
    }

    public T getMaximum() {
        return maximum;
    }

    /** Maximum less minimum (milliseconds for dates); -1 for the range of an axis not yet given one. */
    public double getSpan() {
        if (minimum == null || maximum == null) {
            return -1;
        }
        return toDouble(maximum) - toDouble(minimum);
    }

    abstract double toDouble(T value);
}
