package com.rentavan.advancedcharting.sampling;

/**
 * The indices to keep out of each bucket of length points.
 */
class IndexBatch {

    private final int[] indices;
    private final int length;

    IndexBatch(int[] indices, int length) {
        this.indices = indices;
        this.length = length;
    }

    /**
     * A batch known only by its length holds no indices.
     */
    IndexBatch(int length) {
        this(new int[0], length);
    }

    int[] getIndices() {
        return indices;
    }

    int getLength() {
        return length;
    }
}
