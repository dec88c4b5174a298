package com.syneria.client.domainobjects.units;

import android.content.Context;

import com.syneria.client.lacrosseClient.model.ValueAndUnitEncoded;

/**
 * A display unit of one quantity. Values travel with the unit code they are in (ValueAndUnitEncoded); convert
 * turns them into this unit, convertBack turns a value in this unit back into the encoded unit.
 */
public interface LaxUnit {

    /** Sets the unit code of this unit on the value when it has none, and returns the value's unit code. */
    Integer setupUnit(ValueAndUnitEncoded valueAndUnitEncoded);

    Double convert(ValueAndUnitEncoded valueAndUnitEncoded);

    Double convert(Double value, Integer unit);

    /** Converts a number given as text and formats it for display. */
    String convert(String valueString, Integer unit);

    Double convertBack(Double value, Integer unit);

    Double convertBack(ValueAndUnitEncoded valueAndUnitEncoded);

    String getLabel(Context context);
}
