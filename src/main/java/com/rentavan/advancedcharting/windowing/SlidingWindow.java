package com.rentavan.advancedcharting.windowing;

import com.rentavan.advancedcharting.core.Converter;
import com.rentavan.charts.Range;

import java.util.List;

/**
 * SlidingWindow is an implementation of the WindowView interface, which provides a view of a
 * window onto a list of items.  It is parameterised over the data points which comprise
 * the list, and uses the WindowParams class to communicate its parameters.
 * <p>
 * The SlidingWindow tracks the start and end indices of the view onto the items,
 * and provides that view as a sub-list of the items.
 */
class SlidingWindow<E> implements WindowView<E> {

    /**
     * The start strategy sets both edges of the initial window; the end strategy is used for
     * later updates.
     */
    SlidingWindow(
            EdgeStrategy<E> startStrategy,
            EdgeStrategy<E> endStrategy,
            WindowParams<E> params,
            WindowBounds bounds) {
        this.bounds = bounds;
        this.endStrategy = endStrategy;
        this.params = params;
        // ClampedEdgeStrategy only widens indices already in the bounds, so a new window gets both
        // edges from the start strategy first.
        startStrategy.updateStart(bounds, params);
        startStrategy.updateEnd(bounds, params);
    }

    @Override
    public List<E> getWindowValues() {
        // Bounds computed for an empty list can lie outside it, so the list itself is returned
        // instead of a slice.
        if (params.items.isEmpty()) {
            return params.items;
        }
        return sliceWindow(params.items);
    }

    /**
     * Instructs the SlidingWindow to reset the start index of the window.
     */
    @Override
    public void updateStart() {
        // Both later updates use the end strategy. The start strategy is used only in the
        // constructor.
        endStrategy.updateStart(bounds, params);
    }

    /**
     * Instructs the SlidingWindow to reset the end index of the window.
     */
    @Override
    public void updateEnd() {
        endStrategy.updateEnd(bounds, params);
    }

    /**
     * Scale the number of items by the ratio provided.
     */
    static int scaleCount(int dataSize, double ratio) {
        // At the very least, always return one item.
        return Math.max(1, (int) Math.round(dataSize * ratio));
    }

    /**
     * Returns the items between the start and end indices of the window, inclusive.
     */
    private List<E> sliceWindow(List<E> list) {
        // subList shares the items list, and adding one makes the end inclusive. The bounds must
        // satisfy 0 <= start <= end + 1 <= size.
        return list.subList(bounds.startIndex, bounds.endIndex + 1);
    }

    /**
     * Convenience class to communicate the parameters of the window-slicing operations needed
     * to filter a set of data points.
     */
    static class WindowParams<E> {

        List<E> items;
        /**
         * May be null. DefaultEdgeStrategyFactory then centres the window by ratio instead of
         * searching.
         */
        Range<? extends Comparable<?>> range;
        /**
         * <p>
         * The proportion of the whole set of points which the window will take.
         * e.g. If ratio is 0.8, and there are 500 items in the list, the window will cover
         * 400 items.
         */
        double ratio;
        Converter<E> converter;
        /**
         * Number of items each clamped update widens the window by on that side.
         */
        int margin;

        WindowParams(
                List<E> items,
                Range<? extends Comparable<?>> range,
                double ratio,
                Converter<E> converter,
                int margin) {
            this.items = items;
            this.range = range;
            this.ratio = ratio;
            this.converter = converter;
            this.margin = margin;
        }
    }

    /**
     * Convenience class to represent the start and end of a window onto a list.
     */
    static class WindowBounds {
        int startIndex;
        int endIndex;

    }

    private final WindowBounds bounds;
    private final EdgeStrategy<E> endStrategy;
    private final WindowParams<E> params;
}
