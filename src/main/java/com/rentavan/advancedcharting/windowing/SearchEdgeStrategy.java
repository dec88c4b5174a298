/*
 * Finds window edges from the chart range: the start is the last item at or below the range
 * minimum, the end the lowest index of the trailing run at or above the maximum, so the window
 * brackets the range.
 */
package com.rentavan.advancedcharting.windowing;

import com.rentavan.charts.DateRange;
import com.rentavan.charts.NumberRange;

class SearchEdgeStrategy<E> implements EdgeStrategy<E> {

    @Override
    public void updateStart(SlidingWindow.WindowBounds wb, SlidingWindow.WindowParams<E> params) {
        wb.startIndex = searchStart(params);
    }

    @Override
    public void updateEnd(SlidingWindow.WindowBounds wb, SlidingWindow.WindowParams<E> params) {
        wb.endIndex = searchEnd(params);
    }

    private int searchStart(SlidingWindow.WindowParams<E> params) {
        // Stays 0 when the first value already exceeds the minimum or the list is empty.
        int index = 0;
        double minimumCooordinate = rangeMin(params);
        for (int i = 0; i < params.items.size(); ++i) {
            E item = params.items.get(i);
            final double value = params.converter.convertToDouble(item, i);
            // Stops at the first value past the minimum, which relies on items ascending in
            // converted value; e.g. values 1,3,5,7 with minimum 4 give start 1.
            if (value > minimumCooordinate) {
                break;
            } else {
                index = i;
            }
        }
        return index;
    }

    private int searchEnd(SlidingWindow.WindowParams<E> params) {
        // Values 1,3,5,7 with maximum 4 give end 2; an empty list leaves -1.
        int index = params.items.size() - 1;
        double maximumCoordinate = rangeMax(params);
        for (int i = params.items.size() - 1; i >= 0; --i) {
            E item = params.items.get(i);
            final double value = params.converter.convertToDouble(item, i);
            if (value < maximumCoordinate) {
                break;
            } else {
                index = i;
            }
        }
        return index;
    }

    private double rangeMin(SlidingWindow.WindowParams<E> params) {
        if (params.range instanceof DateRange) {
            // Date bounds are compared as getTime() values; any non-date range is cast to
            // NumberRange.
            return ((DateRange) params.range).getMinimum().getTime();
        }
        return ((NumberRange) params.range).getMinimum();
    }

    private double rangeMax(SlidingWindow.WindowParams<E> params) {
        if (params.range instanceof DateRange) {
            return ((DateRange) params.range).getMaximum().getTime();
        }
        return ((NumberRange) params.range).getMaximum();
    }
}
