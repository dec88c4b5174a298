/*
 * Six time ranges; the declaration order fixes each one's ordinal, from HOUR as 0 to UNKNOWN as 5.
 */
package com.syneria.app.enums

enum class TimeRange {
    HOUR, HOUR_7, DAY, WEEK, MONTH, UNKNOWN
}
