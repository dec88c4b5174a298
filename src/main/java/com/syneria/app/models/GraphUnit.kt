/*
 * Carries a named graph unit with an integer code, read from JSON by Gson and passed between
 * Android components as a Parcelable.
 */
package com.syneria.app.models

import android.os.Parcel
import android.os.Parcelable

import com.google.gson.annotations.SerializedName

data class GraphUnit(
    @SerializedName(value = "name")
    val name : String,
    @SerializedName(value = "enum")
    val unitValue : Int = 0
) : Parcelable {
    override fun describeContents(): Int {
        return 0
    }

    /**
     * The write order, name then unitValue, must match the read order in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(name)
        out.writeInt(unitValue)
    }

    class Creator : Parcelable.Creator<GraphUnit> {
        override fun createFromParcel(parcel: Parcel): GraphUnit {
            // readString()!! throws if the parcel holds null where name is expected.
            return GraphUnit(parcel.readString()!!, parcel.readInt())
        }
        override fun newArray(size: Int): Array<GraphUnit?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<GraphUnit> = Creator()
    }
}
