// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: an animation of chart values (the stand-in does not animate).
package com.rentavan.charts;

public class Animation<T> {

    public Animation() {
    }
}
