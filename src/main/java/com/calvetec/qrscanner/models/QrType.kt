/*
 * Describes one QR category with two type codes, a title and two icon ints, and parcels it for
 * passing between Android components. writeToParcel and createFromParcel handle the five fields in
 * one fixed order, and both sides must keep it.
 */
package com.calvetec.qrscanner.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QrType(
    var qrType: Int = 0,
    var extraType: Int = 0,
    var title: String = "",
    var normalIcon: Int = 0,
    var activeIcon: Int = 0
) : Parcelable {
    /**
     * The write order here must match the constructor argument order that CREATOR reads back.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(qrType)
            writeInt(extraType)
            writeString(title)
            writeInt(normalIcon)
            writeInt(activeIcon)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QrType> {
            override fun createFromParcel(parcel: Parcel) =
                QrType(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )

            override fun newArray(size: Int) = arrayOfNulls<QrType>(size)
        }
    }
}
