/*
 * Carries one invite id through a Parcel and, when run, asks the API client to accept that sensor
 * invite. writeToParcel and the Parcel constructor must write and read the same single Long, in
 * step.
 */
package com.syneria.app.delegates

import android.os.Parcel
import android.os.Parcelable

import com.syneria.app.interfaces.DoneRequest
import com.syneria.client.RxLaxApiClient
import com.syneria.client.domainobjects.notifications.LaxSensorInviteNotification

import io.reactivex.Observable

data class AssignDoneRequest(val inviteId: Long) : DoneRequest, Parcelable {

    constructor(parcel: Parcel) : this(
        parcel.readLong()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeLong(inviteId)
    }

    override fun describeContents(): Int = 0

    /**
     * apiClient must be non-null, or !! throws NullPointerException.
     */
    override fun run(apiClient: RxLaxApiClient?): Observable<LaxSensorInviteNotification?> =
        apiClient!!.acceptSensorInviteNotification(inviteId)


    companion object CREATOR : Parcelable.Creator<AssignDoneRequest> {
        override fun createFromParcel(parcel: Parcel): AssignDoneRequest {
            return AssignDoneRequest(parcel)
        }

        override fun newArray(size: Int): Array<AssignDoneRequest?> {
            return arrayOfNulls(size)
        }
    }
}
