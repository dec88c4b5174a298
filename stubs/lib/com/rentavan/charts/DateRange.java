// Stand-in for the charting library com.rentavan.charts (a renderer), which no registry serves: a range of dates.
package com.rentavan.charts;

import java.util.Date;

public class DateRange extends Range<Date> {

    public DateRange(Date minimum, Date maximum) {
        super(minimum, maximum);
    }

    DateRange() {
        super(null, null);
    }

    @Override
    double toDouble(Date value) {
        return value.getTime();
    }
}
