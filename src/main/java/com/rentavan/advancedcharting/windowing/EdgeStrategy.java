package com.rentavan.advancedcharting.windowing;

/**
 * Implementations write only into the WindowBounds passed in and read items, range, ratio,
 * converter or margin from the params. They keep no state of their own.
 */
interface EdgeStrategy<E> {

    /**
     * Calculate a new start index,
     * {@link com.rentavan.advancedcharting.windowing.SlidingWindow.WindowBounds#startIndex},
     * from the given window parameters.  The end index,
     * {@link com.rentavan.advancedcharting.windowing.SlidingWindow.WindowBounds#endIndex},
     * remains un-altered.
     */
    void updateStart(SlidingWindow.WindowBounds wb, SlidingWindow.WindowParams<E> params);

    /**
     * Calculate a new end index,
     * {@link com.rentavan.advancedcharting.windowing.SlidingWindow.WindowBounds#endIndex},
     * from the given window parameters.  The start index,
     * {@link com.rentavan.advancedcharting.windowing.SlidingWindow.WindowBounds#startIndex},
     * remains un-altered.
     *
     * @see #updateStart(SlidingWindow.WindowBounds, SlidingWindow.WindowParams)
     */
    void updateEnd(SlidingWindow.WindowBounds wb, SlidingWindow.WindowParams<E> params);
}
