/*
 * Maps a reduced set of coordinate pairs back to the Data objects they came from by walking the
 * source and filter arrays forward together in one pass.
 */
package com.rentavan.advancedcharting.sampling;

import com.rentavan.charts.Data;

import java.util.ArrayList;
import java.util.List;

class PointFilter {

    // Both arrays hold interleaved x, y pairs; keeps the original points whose pairs survive in pointsToFilterBy
    static <Tx, Ty> List<Data<Tx, Ty>> filterByPoints(List<Data<Tx, Ty>> originalPoints, double[] sourcePoints,
                                                       double[] pointsToFilterBy) {

        List<Data<Tx, Ty>> output = new ArrayList<>();
        int sourcePointsCount = sourcePoints.length, pointsToFilterByCount = pointsToFilterBy.length;
        int filterIndex = 0, index = 0;
        // A single forward merge with exact double equality, so the filter pairs must appear in
        // the same order as in the source; a filter pair that is never matched blocks every pair
        // after it. Example: source (0,0),(1,5),(2,3) with filter (1,5) adds only
        // originalPoints.get(1).
        for (int sourceIndex = 0; sourceIndex < sourcePointsCount;) {
            // Stops early once every filter pair has been matched.
            if (filterIndex == pointsToFilterByCount) break;

            double x = sourcePoints[sourceIndex++], y = sourcePoints[sourceIndex++];
            if ((x == pointsToFilterBy[filterIndex]) && (y == pointsToFilterBy[filterIndex + 1])) {
                output.add(originalPoints.get(index));
                filterIndex += 2;
            }
            index++;
        }
        return output;
    }
}
