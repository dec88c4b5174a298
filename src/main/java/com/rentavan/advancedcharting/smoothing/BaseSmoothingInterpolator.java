/*
 * Base for the smoothing interpolators: constructing any subclass validates the kit's trial key
 * before the subclass's fields initialise, and subclasses supply the display transformation of
 * data values.
 */
package com.rentavan.advancedcharting.smoothing;

import com.rentavan.advancedcharting.AdvancedChartingKit;
import com.rentavan.charts.Data;
import com.rentavan.charts.DataValueInterpolator;

import java.util.List;

/**
 * Base class for smoothing interpolators.  Implements trial key check.
 */
abstract class BaseSmoothingInterpolator<Tx, Ty> implements DataValueInterpolator<Tx, Ty> {

    BaseSmoothingInterpolator() {
        AdvancedChartingKit.TRIAL_KEY_MANAGER.validateTrialKey();
    }

    @Override
    public abstract List<Data<Tx, Ty>> getDataValuesForDisplay(List<Data<Tx, Ty>> dataValues);
}
