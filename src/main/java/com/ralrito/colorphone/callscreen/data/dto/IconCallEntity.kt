/*
 * Carries the accept and Deni icon data for a call screen, with each icon's URL, local path and
 * downloaded flag, and passes it between Android components as a Parcelable. writeToParcel and
 * CREATOR must handle the same fields in the same order and with the same types.
 */
package com.ralrito.colorphone.callscreen.data.dto

import android.os.Parcel
import android.os.Parcelable

data class IconCallEntity(
    var id: Int = 0,
    var name: String? = "",
    var urlIconAccept: String? = "",
    var pathIconAccept: String? = "",
    var isIconAcceptDownloaded: Boolean = false,
    var urlIconDeni: String? = "",
    var pathIconDeni: String? = "",
    var isIconDeniDownloaded: Boolean = false,
    var isAppData: Int = 1
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeString(name)
        parcel.writeString(urlIconAccept)
        parcel.writeString(pathIconAccept)
        // Booleans are stored as 1 or 0 and read back with != 0, so any nonzero int reads as true.
        parcel.writeInt(if (isIconAcceptDownloaded) 1 else 0)
        parcel.writeString(urlIconDeni)
        parcel.writeString(pathIconDeni)
        parcel.writeInt(if (isIconDeniDownloaded) 1 else 0)
        parcel.writeInt(isAppData)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<IconCallEntity> = object : Parcelable.Creator<IconCallEntity> {
            override fun createFromParcel(parcel: Parcel): IconCallEntity {
                // Arguments are positional and follow the write order above: id, name, accept URL,
                // path and flag, Deni URL, path and flag, then isAppData. Null strings come back
                // as null.
                return IconCallEntity(
                    parcel.readInt(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readInt() != 0,
                    parcel.readInt()
                )
            }

            override fun newArray(size: Int): Array<IconCallEntity?> {
                return arrayOfNulls(size)
            }
        }
    }
}
