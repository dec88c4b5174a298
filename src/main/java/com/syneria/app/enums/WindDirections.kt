/*
 * A closed set of the eight compass directions plus UNDEFINED, each a singleton object. The
 * companion lists the eight real directions in a fixed order for code that steps through them.
 */
package com.syneria.app.enums

sealed class WindDirections {
    object NORTH : WindDirections()
    object NORTH_EAST : WindDirections()
    object EAST : WindDirections()
    object SOUTH_EAST : WindDirections()
    object SOUTH : WindDirections()
    object SOUTH_WEST : WindDirections()
    object WEST : WindDirections()
    object NORTH_WEST : WindDirections()
    object UNDEFINED : WindDirections()

    /**
     * all is a computed property, so each read builds a new list. Index i lies i × 45 degrees
     * clockwise from north: index 2 is EAST at 90 and index 7 is NORTH_WEST at 315.
     */
    companion object {
        /**
         * The eight real directions, clockwise from NORTH; UNDEFINED is left out.
         */
        val all: List<WindDirections>
            get() = listOf(NORTH, NORTH_EAST, EAST, SOUTH_EAST, SOUTH, SOUTH_WEST, WEST, NORTH_WEST)
    }
}
