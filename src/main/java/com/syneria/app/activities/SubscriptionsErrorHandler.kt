/*
 * Logs each error this RxJava consumer receives at error level under TAG_SUB_RES, with the
 * activity's local class name and the error message.
 */
package com.syneria.app.activities

import com.syneria.app.utility.Logcat

import io.reactivex.functions.Consumer

class SubscriptionsErrorHandler(private val activity: HomeActivity) : Consumer<Throwable> {
    override fun accept(error: Throwable) {
        Logcat().e("TAG_SUB_RES", "GET SUB ERROR ${activity.localClassName}: ${error.message}")
    }
}
