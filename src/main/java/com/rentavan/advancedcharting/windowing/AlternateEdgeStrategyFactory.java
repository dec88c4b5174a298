package com.rentavan.advancedcharting.windowing;

/**
 * Edge strategies for {@link SlidingWindow} which always search the item values for the
 * initial window edges.
 */
class AlternateEdgeStrategyFactory<E> implements EdgeStrategyFactory<E> {

    @Override
    public EdgeStrategy<E> startStrategy(SlidingWindow.WindowParams<E> params) {
        // Unlike the default factory, this needs a non-null params.range, because
        // SearchEdgeStrategy reads its bounds.
        return new SearchEdgeStrategy<>();
    }

    @Override
    public EdgeStrategy<E> endStrategy(SlidingWindow.WindowParams<E> params) {
        return new ClampedEdgeStrategy<>();
    }
}
