/*
 * Shows an email dialog and sends sensor-sharing invites through the API client. It sends either
 * one invite for the sensor set by setSensorId and setSensorName, or one invite per ShareDevice in
 * a list. Callers should set the id, name and callbacks before the user presses Invite, because
 * the click handler and the result handlers read the fields at that time. createDialogView stores
 * the email field in clearEditText, and the button handler and closeOrError then read it. Results
 * go to inviteSuccess or inviteError, and each is skipped while unset.
 */
package com.syneria.app.decorators

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import com.jakewharton.rxbinding2.widget.RxTextView
import com.syneria.app.LaCrosseApplication
import com.syneria.app.R
import com.syneria.app.models.ShareDevice
import com.syneria.app.utility.RetryUtil
import com.syneria.app.utility.Utility
import com.syneria.app.viewmodel.editdevice.SensorInviteViewModel
import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.notifications.LaxSensorInvite
import com.syneria.client.lacrosseClient.model.SensorInvitations
import com.syneria.client.lacrosseClient.model.SensorInviteEntity
import com.trello.rxlifecycle2.android.RxLifecycleAndroid

class InviteUser(private val activity: Activity, private val apiClient: RxLaxApiClient) {

    private var sensorId: Long? = null
    private var sensorName: String? = null
    /**
     * Reassigned each time a dialog is built, so it refers to the field of the most recently shown
     * dialog. The !! reads assume showDialog has already run.
     */
    private var clearEditText: EditText? = null
    private var inviteError: ((Throwable) -> Unit)? = null
    private var inviteSuccess: ((Any) -> Unit)? = null

    /**
     * The clear icon carries its EditText as its tag, so this one listener empties the field
     * belonging to whichever icon was tapped.
     */
    private val clearClicked = View.OnClickListener { v ->
        (v.tag as EditText).setText("")
    }

    fun setSensorId(sensorId: Long?) {
        this.sensorId = sensorId
    }

    fun setSendInviteCallbacks(
        inviteSuccess: ((Any) -> Unit),
        inviteError: ((Any) -> Unit)
    ) {
        this.inviteSuccess = inviteSuccess
        this.inviteError = inviteError
    }

    fun setSensorName(sensorName: String) {
        this.sensorName = sensorName
    }

    /**
     * The listener is replaced after show() so that a failed validation leaves the dialog open
     * instead of the builder's automatic dismiss.
     */
    fun invite(sharedDevices: List<ShareDevice>, progressView: View) {
        val dialog = showDialog(progressView)
        val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)
        button.setOnClickListener {
            val s = clearEditText!!.getText().toString()
            if (closeOrError(dialog, s)) {
                inviteUsers(s, sharedDevices)
            }
        }
    }

    /**
     * Each ShareDevice becomes one entity with the same email and sender, so two devices produce
     * one request holding two invitations. An empty list still calls sendSensorInvites, with no
     * invitations.
     */
    private fun inviteUsers(s: String, sharedWithState: List<ShareDevice>) {
        val entities = ArrayList<SensorInviteEntity>()
        for (i in sharedWithState) {
            val sensorInviteEntity = SensorInviteEntity()
            sensorInviteEntity.email = s
            sensorInviteEntity.sensorId = i.sensorId
            sensorInviteEntity.notifyAccept = true
            sensorInviteEntity.suggestedName = i.name
            sensorInviteEntity.senderId = apiClient.user.appengineId
            entities.add(sensorInviteEntity)
        }

        val invites = SensorInvitations()
        invites.invitations = entities

        // The subscription is not bound to any lifecycle, so the callbacks can run after the
        // dialog has closed.
        val inviteObservable = apiClient.sendSensorInvites(invites)
            .retryWhen(RetryUtil.createTimeoutRetry())

        inviteObservable.subscribe({
            inviteSuccess?.invoke(it)
        }, {
            inviteError?.invoke(it)
        })
    }

    /**
     * Validate email. Returns true if the email is valid.
     */
    private fun closeOrError(dialog: AlertDialog, s: String): Boolean {
        // Empty text and text rejected by Utility.isEmailValid both set an error and keep the
        // dialog open. A true result means the dialog has already been dismissed.
        return if (TextUtils.isEmpty(s) || !Utility.isEmailValid(s)) {
            clearEditText!!.setError(activity.getString(R.string.invite_email_error), null)
            false
        } else {
            dialog.dismiss()
            true
        }
    }

    private fun showDialog(progressCircle: View): AlertDialog {
        val dialog = AlertDialog.Builder(activity, R.style.Dialog)
            .setTitle(R.string.invite_user)
            .setMessage(R.string.invite_user_message)
            .setView(createDialogView())
            .setPositiveButton(R.string.invite, null) //Set to null. We override the onclick
            .setNegativeButton(
                R.string.cancel
            ) { dialog, which ->
                progressCircle.setVisibility(View.GONE)
                dialog.dismiss()
            }
            .setOnCancelListener {
                // The negative button's dismiss does not trigger this listener, so both paths hide
                // the progress view. A valid send dismisses the dialog without hiding it.
                progressCircle.setVisibility(View.GONE)
            }
            .create()
        dialog.show()
        return dialog
    }

    fun invite(progressView: View) {
        val dialog = showDialog(progressView)

        val button = dialog.getButton(DialogInterface.BUTTON_POSITIVE)

        // This is resolved from the progress view's context, not the constructor's activity. The
        // !! at the click requires a non-null result.
        val activity = Utility.getActivity(progressView.context)
        button.setOnClickListener {
            //1- Validate email
            //if good then go else show error message
            val s = clearEditText!!.getText().toString()
            if (closeOrError(dialog, s)) {
                inviteUser(activity!!, s, sensorId, sensorName)
            }
        }
    }

    private fun inviteUser(
        activity: Activity,
        email: String,
        sensorId: Long?,
        sensorName: String?
    ) {
        val sensorInviteEntity = SensorInviteEntity()
        sensorInviteEntity.email = email
        sensorInviteEntity.sensorId = sensorId
        sensorInviteEntity.notifyAccept = true
        sensorInviteEntity.suggestedName = sensorName
        sensorInviteEntity.senderId = apiClient.user.appengineId

        // Each response maps to a SensorInviteViewModel keyed by the returned id, so the same id
        // reuses the activity's stored instance. The cast requires a FragmentActivity.
        val inviteObservable = apiClient.sendSensorInvite(LaxSensorInvite(sensorInviteEntity))
            .map {
                val sensorInviteViewModel = ViewModelProvider(
                    activity as FragmentActivity,
                    SensorInviteViewModel.factory(
                        LaCrosseApplication.instance,
                        it
                    )
                ).get(it.id.toString(), SensorInviteViewModel::class.java)
                sensorInviteViewModel
            }
            .retryWhen(RetryUtil.createTimeoutRetry())

        // Here inviteSuccess receives the ViewModel, unlike inviteUsers, which passes the raw
        // response.
        inviteObservable.subscribe({
            inviteSuccess?.invoke(it)
        }, {
            inviteError?.invoke(it)
        })
    }

    private fun createDialogView(): View {
        val dialogLayout = activity.getLayoutInflater()
            .inflate(R.layout.invite_dialog, FrameLayout(activity), false);
        clearEditText = dialogLayout.findViewById(R.id.inviteEmail)
        val clearTextView = dialogLayout.findViewById<ImageView>(R.id.clearTextView)
        clearTextView.setTag(clearEditText)
        clearTextView.setOnClickListener(clearClicked)

        // Typing clears closeOrError's error, and the clear icon is shown only while the text is
        // non-empty. bindView ends the subscription when the field is detached.
        RxTextView.textChanges(clearEditText!!)
            .compose(RxLifecycleAndroid.bindView<CharSequence>(clearEditText!!))
            .subscribe({ s ->
                clearEditText!!.setError(null)
                if (TextUtils.isEmpty(s)) clearTextView.setVisibility(View.INVISIBLE) else clearTextView.setVisibility(
                    View.VISIBLE
                )
            })
        return dialogLayout
    }


    fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent) {

    }

    companion object {
        private val CONTACT_PICKER_RESULT = 4324
    }
}
