package com.rentavan.advancedcharting.core;

/**
 * Converts values of one type to and from the doubles the chart works in.
 */
public interface Converter<T> {

    T convertFromDouble(double value);

    /**
     * The second argument is the value to fall back on when the instance has no numeric form.
     */
    double convertToDouble(T instance, double axisValue);
}
