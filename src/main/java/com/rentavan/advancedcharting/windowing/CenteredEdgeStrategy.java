/*
 * Places the initial window in the middle of the items: both edges come from the scaled window
 * length split evenly around the centre index.
 */
package com.rentavan.advancedcharting.windowing;

class CenteredEdgeStrategy<E> implements EdgeStrategy<E> {

    @Override
    public void updateStart(SlidingWindow.WindowBounds wb, SlidingWindow.WindowParams<E> params) {
        // Centres a window of the scaled size on the middle of the items.
        // e.g. scaled length = 10 and dataSize = 50 gives start index 20 and end index 29.
        final double halfScaledDataSize = SlidingWindow.scaleCount(
                params.items.size(),
                params.ratio) / 2.0D;
        // Ceiling on the start and floor on the end keep the window inside the centred span; e.g.
        // 5 items at ratio 0.5 scale to 3, centre 2, radius 1.5, giving indices 1 to 3.
        wb.startIndex = ceilIndex(
                centerOffset(params.items.size()),
                halfScaledDataSize
        );
    }

    @Override
    public void updateEnd(SlidingWindow.WindowBounds wb, SlidingWindow.WindowParams<E> params) {
        final double halfScaledDataSize = SlidingWindow.scaleCount(
                params.items.size(),
                params.ratio) / 2.0D;
        wb.endIndex = floorIndex(
                centerOffset(params.items.size()),
                halfScaledDataSize
        );
    }

    private int ceilIndex(double centerIndex, double windowRadius) {
        return (int) Math.ceil(centerIndex - windowRadius);
    }

    private int floorIndex(double centerIndex, double windowRadius) {
        return (int) Math.floor(centerIndex + windowRadius);
    }

    /**
     * For an even size the centre falls between two items, e.g. 4 items give 1.5.
     */
    private double centerOffset(int dataSize) {
        return (dataSize - 1) / 2.0D;
    }
}
