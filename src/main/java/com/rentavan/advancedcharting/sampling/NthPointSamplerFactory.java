/*
 * Wraps one IndexBatch in a single-element list and builds an NthPointSampler over the adapter. A
 * null batch, which BatchFactory returns when sampling does not apply, yields null.
 */
package com.rentavan.advancedcharting.sampling;

import com.rentavan.charts.DataAdapter;

import java.util.ArrayList;
import java.util.List;

class NthPointSamplerFactory {

    static <Tx, Ty> NthPointSampler<Tx, Ty> create(DataAdapter<Tx, Ty> dataAdapter, IndexBatch batch) {
        if (batch == null) return null;

        List<IndexBatch> batchSet = new ArrayList<>();
        batchSet.add(batch);
        return new NthPointSampler<>(dataAdapter, batchSet);
    }
}
