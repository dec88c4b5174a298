package com.rentavan.advancedcharting.windowing;

/**
 * Edge strategies for {@link SlidingWindow}.  Without a range the initial window is centred on
 * the items; with a range its edges are found by searching the item values.
 */
class DefaultEdgeStrategyFactory<E> implements EdgeStrategyFactory<E> {

    @Override
    public EdgeStrategy<E> startStrategy(SlidingWindow.WindowParams<E> params) {
        // Without a range there are no values to search against, so the initial window is placed
        // from the ratio alone.
        if (params.range == null) {
            return new CenteredEdgeStrategy<E>();
        }

        return new SearchEdgeStrategy<E>();
    }

    @Override
    public EdgeStrategy<E> endStrategy(SlidingWindow.WindowParams<E> params) {
        // Later updates only widen the existing edges by the margin, clamped to the list.
        return new ClampedEdgeStrategy<E>();
    }
}
