package com.rentavan.advancedcharting.windowing;

/**
 * Supplies a pair of edge strategies per window: one places the initial edges, the other moves
 * them afterwards.
 */
interface EdgeStrategyFactory<E> {

    /**
     *
     * @param params See {@link SlidingWindow.WindowParams}
     * @return The strategy used to set both edges of a newly created window.
     */
    EdgeStrategy<E> startStrategy(SlidingWindow.WindowParams<E> params);

    /**
     *
     * @param params See {@link SlidingWindow.WindowParams}
     * @return The strategy used to update the window edges afterwards.
     * @see #startStrategy(SlidingWindow.WindowParams)
     */
    EdgeStrategy<E> endStrategy(SlidingWindow.WindowParams<E> params);

}
