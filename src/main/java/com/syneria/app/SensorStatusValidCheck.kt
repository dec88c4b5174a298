/*
 * Predicate that keeps a sensor status only when the repository judges it valid.
 */
package com.syneria.app

import com.syneria.client.components.LaxStatus

internal class SensorStatusValidCheck(private val repository: DataRepository) : (LaxStatus) -> Boolean {

    override fun invoke(it: LaxStatus): Boolean {

        return repository.isStatusValid(it)
    }

}
