/*
 * Error callback that stops loading and raises both error flags, without changing the feeds or
 * redrawing.
 */
package com.syneria.app.viewmodel

class GraphViewModelFeedsRefreshFailed(private val model: GraphViewModel) : (Throwable) -> Unit {

    override fun invoke(throwable: Throwable) {
        model.loading.set(false)
        model.error.set(true)
        model.dataError.set(true)
        throwable.printStackTrace()
    }
}
