package com.rentavan.advancedcharting.windowing;

import com.rentavan.advancedcharting.core.Converter;

/**
 * Moves the window in one direction. Callers compare a value with edgeValue through needsAdvance,
 * then call advance, which replaces the state's data.
 */
interface WindowAdvance {

    /**
     * Return the value corresponding to the edge of the data this strategy watches: the first or
     * the last data point.
     *
     * @param converter to convert the data point to a double value.
     * @param state holder of the data points (see {@link WindowState#getData()}).
     * @param <E> Type of user-created data point.
     * @return a double corresponding to first or last of the data points (using the converter).
     */
    <E> double edgeValue(Converter<E> converter, WindowState<E> state);

    /**
     * Moves one edge of the window view and stores the resulting window values in the state.
     */
    <E> void advance(WindowView<E> view, WindowState<E> state);

    /**
     * Returns whether the value has passed the edge value while the window is not yet at that
     * end of the data.
     */
    <E> boolean needsAdvance(double value, double edgeValue, WindowState<E> windowState);
}
