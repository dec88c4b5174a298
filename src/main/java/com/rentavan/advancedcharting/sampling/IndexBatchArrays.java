/*
 * Converts between a list of IndexBatch objects and parallel primitive arrays, one holding index
 * arrays and one holding lengths. It also rebuilds batches from lengths alone.
 */
package com.rentavan.advancedcharting.sampling;

import java.util.ArrayList;
import java.util.List;

class IndexBatchArrays {

    static int[][] toIndexArrays(List<IndexBatch> recommendedSampler) {
        int[][] output = new int[recommendedSampler.size()][];
        for(int i = 0; i < output.length; i++) {
            // Keeps list order, so position i here matches position i in toLengths.
            output[i] = recommendedSampler.get(i).getIndices();
        }
        return output;
    }

    static int[] toLengths(List<IndexBatch> batches) {
        int[] output = new int[batches.size()];
        for(int i = 0; i < output.length; i ++) {
            output[i] = batches.get(i).getLength();
        }
        return output;
    }

    static List<IndexBatch> fromLengths(int[] batchLengths) {
        List<IndexBatch> output = new ArrayList<>();
        for(int length : batchLengths) {
            // Only the length is passed to each new batch.
            output.add(new IndexBatch(length));
        }
        return output;
    }
}
