/*
 * A closed set of three frequencies as singleton objects, so a when expression over them can be
 * exhaustive.
 */
package com.syneria.app.enums

sealed class FrequencyType {
    object HOURLY : FrequencyType()
    object DAILY : FrequencyType()
    object PER_INSTANCE : FrequencyType()
}
