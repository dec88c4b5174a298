// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: a data value with x and y.
package com.rentavan.charts;

public interface Data<Tx, Ty> {
    Tx getX();

    Ty getY();
}
