/*
 * Sends a purchase the store has completed on to the manage-subscription screen and closes the
 * current one. The companion factory builds the view model from its application and user so that a
 * ViewModelProvider can create it.
 */
package com.syneria.app.viewmodel.subscription

import android.app.Activity
import android.app.Application
import android.content.Intent
import android.os.Bundle

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider

import com.syneria.app.activities.subscription.ManageSubscriptionActivity
import com.syneria.app.models.SubscriptionDTO
import com.syneria.app.models.User
import com.syneria.app.viewmodel.BaseViewModel
import com.syneria.client.domainobjects.subscriptions.SubscriptionBody

class NewSubscriptionViewModel(val app: Application, private val user: User) : BaseViewModel(app) {

    companion object {
        fun factory(app: Application, user: User): ViewModelProvider.Factory =
            object : ViewModelProvider.Factory {
                // Whatever class is asked for, a NewSubscriptionViewModel is returned.
                @Suppress("UNCHECKED_CAST")
                override fun <T : ViewModel> create(modelClass: Class<T>): T =
                    NewSubscriptionViewModel(app, user) as T
            }
    }

    /**
     * A purchase the store has completed goes to the manage screen, which registers it with the
     * server and then shows the plan.
     */
    fun openManageActivity(body: SubscriptionBody, activity: Activity) {
        val bundle = Bundle()
        // The purchase travels under "SubscriptionBody", next to an empty SubscriptionDTO under
        // "Data"; the receiving screen reads these keys.
        bundle.putSerializable("Data", SubscriptionDTO("", "", "", "", ""))
        bundle.putSerializable("SubscriptionBody", body)
        activity.startActivity(Intent(activity, ManageSubscriptionActivity::class.java).putExtras(bundle))
        // Finishing removes this screen from the back stack, so Back from the manage screen does
        // not return here.
        activity.finish()
    }
}
