/*
 * Receives Firebase Cloud Messaging token refreshes, logs each new token, and passes it to
 * dataRepository.registerDevice with a SimpleSubscriber.
 */
package com.syneria.app.services

import com.google.firebase.messaging.FirebaseMessagingService
import com.syneria.app.DataRepository
import com.syneria.app.LaCrosseApplication
import com.syneria.app.SimpleSubscriber
import com.syneria.app.utility.Logcat

import javax.inject.Inject

class FirebaseInstanceService : FirebaseMessagingService() {

    /**
     * Injection runs at construction, so dataRepository is set before onNewToken can use it.
     */
    init {
        LaCrosseApplication.appComponent.inject(this)
    }
    @Inject
    lateinit var dataRepository: DataRepository

    override fun onNewToken(token: String) {
        super.onNewToken(token)
        Logcat().e("NEW_TOKEN", token)
        sendRegistrationToServer(token)
    }

    private fun sendRegistrationToServer(token: String) {
        dataRepository.registerDevice(token).subscribe(SimpleSubscriber())
    }

}
