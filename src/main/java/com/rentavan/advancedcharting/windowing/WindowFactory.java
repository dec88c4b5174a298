package com.rentavan.advancedcharting.windowing;

/**
 * Creates a window view. The given bounds object is then written by the view's edge strategies.
 */
interface WindowFactory {

    <E> WindowView<E> create(
            EdgeStrategyFactory<E> edgeStrategyFactory,
            SlidingWindow.WindowParams<E> params,
            SlidingWindow.WindowBounds wb);
}
