// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: the data points of a series, in the order given.
package com.rentavan.charts;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class DataAdapter<Tx, Ty> {

    final List<Data<Tx, Ty>> dataPoints = new ArrayList<>();

    public int size() {
        return dataPoints.size();
    }

    public Data<Tx, Ty> get(int index) {
        return dataPoints.get(index);
    }

    /** All the points, as a copy. */
    public List<Data<Tx, Ty>> getDataPointsForDisplay() {
        return Collections.unmodifiableList(new ArrayList<>(dataPoints));
    }
}
