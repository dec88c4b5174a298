// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: an axis of dates.
package com.rentavan.charts;

import java.util.Date;

public class DateTimeAxis extends Axis<Date, DateFrequency> {

    public DateTimeAxis() {
    }

    @Override
    Range<Date> createRange(Date minimum, Date maximum) {
        return new DateRange(minimum, maximum);
    }

    @Override
    Range<Date> createUnsetRange() {
        return new DateRange();
    }
}
