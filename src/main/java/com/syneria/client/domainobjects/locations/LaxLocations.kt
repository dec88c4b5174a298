/*
 * Holds the current LaxLocation wrappers, rebuilt from entity lists and kept sorted by weight,
 * then by name. refresh wraps each entity, sorts the result with locationComparator and swaps the
 * whole list in. toList and getById then read that same list.
 */
package com.syneria.client.domainobjects.locations

import com.syneria.client.lacrosseClient.model.UserLocationEntity
import io.reactivex.Maybe
import io.reactivex.Observable
import java.util.Comparator

open class LaxLocations {

    /**
     * Replaced rather than mutated on each refresh; it starts empty, so reads before the first
     * refresh find nothing.
     */
    private var entities: MutableList<LaxLocation> = mutableListOf()

    open fun refresh(entries: List<UserLocationEntity>?) {
        // A null input keeps the previous list, while an empty list replaces it with an empty one.
        entries?.let {
            // No scheduler is set, so the chain runs synchronously inside subscribe and entities
            // is already replaced when refresh returns.
            Observable.fromIterable(it)
                .map({ LaxLocation(it) })
                .toSortedList(locationComparator)
                .subscribe({ entities = it })
        }
    }

    /**
     * Returns the held list itself, not a copy; a later refresh swaps in a new list, so earlier
     * results keep the old contents.
     */
    fun toList(): List<LaxLocation> {
        return entities
    }

    /**
     * Completes empty when nothing matches; a null id matches wrappers whose appengineId is null,
     * and with duplicates the first in sorted order wins.
     */
    fun getById(locationId: Long?): Maybe<LaxLocation> {
        return Observable.fromIterable(entities)
            .filter({ it.appengineId == locationId })
            .firstElement()
    }

    companion object {
        /**
         * Weighted locations sort before unweighted ones, lower weight first. For example, weights
         * 2 and 5 give a negative result, and equal weights with names "b" and "A" put "A" first.
         * Null against 4 gives 1, and two null weights compare equal without looking at names.
         */
        val locationComparator = Comparator<LaxLocation> { t1, t2 ->
            var result: Int
            val w1 = t1?.weight
            val w2 = t2?.weight
            if (w1 != null && w2 != null) {
                result = w1.compareTo(w2)
                if (result == 0 && t1.name != null) {
                    // Assumes t2 has a name whenever t1 does; if t1's name is null, equal weights
                    // stay tied at 0.
                    result = t1.name!!.compareTo(t2.name!!, ignoreCase = true)
                }
            } else {
                if (w1 != null) {
                    result = -1
                } else if (w2 != null) {
                    result = 1
                } else {
                    result = 0
                }
            }
            result
        }
    }

}
