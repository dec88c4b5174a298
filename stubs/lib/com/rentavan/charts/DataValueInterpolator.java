// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: turns data values into the values to display.
package com.rentavan.charts;

import java.util.List;

public interface DataValueInterpolator<Tx, Ty> {
    List<Data<Tx, Ty>> getDataValuesForDisplay(List<Data<Tx, Ty>> dataValues);
}
