/*
 * Defines the export period choices and their integer codes.
 */
package com.syneria.app.enums

sealed class ExportType {
    object WEEK : ExportType()
    object MONTH : ExportType()
    object YEAR : ExportType()
    object CUSTOM : ExportType()
    object HOURS6 : ExportType()
    object DAY : ExportType()

    /**
     * Codes run from 0 to 5; the when must stay exhaustive, so a new subtype needs a code here.
     */
    fun typeToInt(): Int {
        return when (this) {
            WEEK -> 0
            MONTH -> 1
            YEAR -> 2
            CUSTOM -> 3
            HOURS6 -> 4
            DAY -> 5
        }
    }
}
