/*
 * Holds one QR record's fields and lets Android pass it between components as a Parcelable.
 * writeToParcel writes each property in declaration order. CREATOR.createFromParcel reads them
 * back in that same order into the primary constructor, so the two lists must be changed together.
 * Unset text fields default to "DISCARD" rather than an empty string.
 */
package com.calvetec.qrscanner.models

import android.os.Parcel
import android.os.Parcelable

import androidx.annotation.Keep

@Keep
data class QrData(
    var id: Int = 0,
    var type: Int = 0,
    var text: String = "DISCARD",
    var url: String = "DISCARD",
    var msg: String = "DISCARD",
    var emailId: String = "DISCARD",
    var emailSubject: String = "DISCARD",
    var emailBody: String = "DISCARD",
    var name: String = "DISCARD",
    var fullName: String = "DISCARD",
    var phnNumber: String = "DISCARD",
    var address: String = "DISCARD",
    var organisation: String = "DISCARD",
    var isScanned: Boolean = true,
    var filePath: String = "",
    var timeStamp: String = "",
    var urlType: Int = 0,
    var phnType: Int = 0
) : Parcelable {
    /**
     * Parcel values are read by position, not by name, so adding, removing or reordering a field
     * here needs the same change in createFromParcel.
     */
    override fun writeToParcel(out: Parcel, flags: Int) {
        with(out) {
            writeInt(id)
            writeInt(this@QrData.type)
            writeString(text)
            writeString(url)
            writeString(msg)
            writeString(emailId)
            writeString(emailSubject)
            writeString(emailBody)
            writeString(name)
            writeString(fullName)
            writeString(phnNumber)
            writeString(address)
            writeString(organisation)
            // isScanned travels as 1 or 0, and the reader treats any nonzero int as true.
            writeInt(if (isScanned) 1 else 0)
            writeString(filePath)
            writeString(timeStamp)
            writeInt(urlType)
            writeInt(phnType)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<QrData> {
            // Each readString()!! throws if a null was written. The writer only sends these
            // non-null String properties.
            override fun createFromParcel(parcel: Parcel) =
                QrData(
                    parcel.readInt(),
                    parcel.readInt(),
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt() != 0,
                    parcel.readString()!!,
                    parcel.readString()!!,
                    parcel.readInt(),
                    parcel.readInt()
                )

            override fun newArray(size: Int) = arrayOfNulls<QrData>(size)

        }
    }
}
