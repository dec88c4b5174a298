package com.rentavan.advancedcharting.sampling;

import com.rentavan.charts.DataAdapter;

import java.util.List;

/**
 * Samples the points of a data adapter with the given index batches.
 */
class NthPointSampler<Tx, Ty> {

    private final DataAdapter<Tx, Ty> dataAdapter;
    private final List<IndexBatch> batches;

    NthPointSampler(DataAdapter<Tx, Ty> dataAdapter, List<IndexBatch> batches) {
        this.dataAdapter = dataAdapter;
        this.batches = batches;
    }
}
