/*
 * Widens the current window by the margin on each side, clamping the start to 0 and the end to the
 * last item index.
 */
package com.rentavan.advancedcharting.windowing;

class ClampedEdgeStrategy<E> implements EdgeStrategy<E> {

    @Override
    public void updateStart(SlidingWindow.WindowBounds wb, SlidingWindow.WindowParams<E> params) {
        wb.startIndex = clampStart(wb.startIndex, params);
    }

    @Override
    public void updateEnd(SlidingWindow.WindowBounds wb, SlidingWindow.WindowParams<E> params) {
        wb.endIndex = clampEnd(wb.endIndex, params);
    }

    private int clampStart(int index, SlidingWindow.WindowParams<E> params) {
        // Starts from the existing index, so repeated calls keep widening; start 3 with margin 5
        // gives 0.
        return Math.max(0, index - params.margin);
    }

    private int clampEnd(int index, SlidingWindow.WindowParams<E> params) {
        return Math.min(params.items.size() - 1, index + params.margin);
    }
}
