/*
 * Reads the minimum or maximum of a NumberRange or DateRange and turns it into a double with a
 * converter chosen from that bound's runtime type.
 */
package com.rentavan.advancedcharting.windowing;

import com.rentavan.advancedcharting.internal.ConverterFactory;
import com.rentavan.charts.DateRange;
import com.rentavan.charts.NumberRange;
import com.rentavan.charts.Range;

/**
 * Converts the bounds of number and date ranges to double values.
 */
class RangeConverter {

    double minAsDouble(Range<?> range) {
        Object min = minBound(range);
        // A converter is created on every call from the bound object, so callers need not know
        // whether the range holds numbers or dates.
        return ConverterFactory.createConverter(min).convertToDouble(min, 0.0);
    }

    double maxAsDouble(Range<?> range) {
        Object max = maxBound(range);
        return ConverterFactory.createConverter(max).convertToDouble(max, 0.0);
    }

    private Object minBound(Range<?> range) {
        if (range instanceof NumberRange) {
            return ((NumberRange) range).getMinimum();
        }
        if (range instanceof DateRange) {
            return ((DateRange) range).getMinimum();
        }
        // Any other Range type, including null, is rejected here, and likewise for the maximum.
        throw new IllegalArgumentException("Unrecognised Range type.");
    }

    private Object maxBound(Range<?> range) {
        if (range instanceof NumberRange) {
            return ((NumberRange) range).getMaximum();
        }
        if (range instanceof DateRange) {
            return ((DateRange) range).getMaximum();
        }
        throw new IllegalArgumentException("Unrecognised Range type.");
    }
}
