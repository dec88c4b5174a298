// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: a step between date ticks.
package com.rentavan.charts;

public class DateFrequency {

    public enum Denomination {
        HOURS,
        DAYS
    }

    private final int amount;
    private final Denomination denomination;

    public DateFrequency(int amount, Denomination denomination) {
        this.amount = amount;
        this.denomination = denomination;
    }
}
