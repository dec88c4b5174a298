/*
 * Builds a SlidingWindow whose strategies come from the given factory; the start strategy runs in
 * the constructor, so the bounds are filled when it returns.
 */
package com.rentavan.advancedcharting.windowing;

class DefaultWindowFactory implements WindowFactory {

    @Override
    public <E> WindowView<E> create(
            EdgeStrategyFactory<E> edgeStrategyFactory,
            SlidingWindow.WindowParams<E> params,
            SlidingWindow.WindowBounds wb) {
        return new SlidingWindow<E>(
                edgeStrategyFactory.startStrategy(params),
                edgeStrategyFactory.endStrategy(params),
                params,
                wb
        );
    }
}
