// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: a data adapter that points are added to.
package com.rentavan.charts;

public class SimpleDataAdapter<Tx, Ty> extends DataAdapter<Tx, Ty> {

    public SimpleDataAdapter() {
    }

    public void add(Data<Tx, Ty> dataPoint) {
        dataPoints.add(dataPoint);
    }
}
