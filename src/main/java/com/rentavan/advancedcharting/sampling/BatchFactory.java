/*
 * Builds an IndexBatch of evenly stepped indices for sampling from the ratio of axis width to
 * window width. batchFor turns that ratio into a count, divides it by the sampling minimum, caps
 * the result at the bucket size and rounds it up to a power of two. It returns null when the ratio
 * does not exceed the minimum. Otherwise createBatch lists 1-based indices stepped by the rounded
 * count.
 */
package com.rentavan.advancedcharting.sampling;

import java.util.ArrayList;
import java.util.List;

class BatchFactory {

    static IndexBatch batchFor(double windowWidth, int axisWidth, int minimumPointsForSampling,
                        int pointsPerBucket) {

        // Example: axis 1000 and window 10 give 100. With a minimum of 10 that gives 100 / 10 =
        // 10, which a bucket of 64 does not cap. Rounding gives 16, and the indices are 1, 17, 33
        // and 49.
        int pointsInMultiSample = clampBatchCount(countForInterval(windowWidth, axisWidth),
                                minimumPointsForSampling, pointsPerBucket);
        if (pointsInMultiSample == 0) {
            return null;
        }
        return createBatch(pointsInMultiSample, pointsPerBucket);
    }

    static int countForInterval(double windowWidth, int axisWidth) {
        // Floating-point division because windowWidth is a double. A zero windowWidth gives
        // Infinity, which the int cast saturates to Integer.MAX_VALUE.
        return (int) Math.floor(axisWidth / windowWidth);
    }

    static int clampBatchCount(int windowWidth, int minimumPointsForSampling, int pointsPerBucket) {
        int pointsInMultiSample;
        // Returns 0 unless the count is strictly greater than the minimum; batchFor treats 0 as no
        // sampling.
        if(minimumPointsForSampling < windowWidth) {
            // Integer division; a minimum of 0 with a positive count throws ArithmeticException
            // here.
            pointsInMultiSample = (int) windowWidth / minimumPointsForSampling;
            if(pointsInMultiSample> pointsPerBucket) {
                pointsInMultiSample = pointsPerBucket;
            }
            pointsInMultiSample =  PowerOfTwo.nextPowerOfTwo(pointsInMultiSample);
        } else {
            return 0;
        }
        return pointsInMultiSample;
    }

    static IndexBatch createBatch(int pointsInMultiSample, int pointsPerBucket) {
        List<Integer> output = new ArrayList<>();
        // Indices start at 1 and step by the sample count up to and including pointsPerBucket.
        for (int index = 1; index <= pointsPerBucket; index+= pointsInMultiSample) {
            output.add(index);
        }

        return new IndexBatch(toIntArray(output), pointsPerBucket);
    }

    static int[] toIntArray(List<Integer> integers) {
        int[] output = new int[integers.size()];
        for(int i = 0; i < integers.size(); i ++) {
            output[i] = integers.get(i);
        }
        return output;
    }
}
