/*
 * Carries the theme chosen for applying and serializes it through an Android Parcel. It has an id
 * that defaults to 1000, an optional theme id, a video flag and four paths, with no video path.
 * The writer and Creator share one field order: id, a presence flag plus the theme id, the flag as
 * an int, then the four strings.
 */
package com.ralrito.colorphone.callscreen.data.dto

import android.os.Parcel
import android.os.Parcelable

data class ThemeApplyEntity(var id: Int = 1000,
                            var idTheme: Int? = 0,
                            var isVideo: Boolean = false,
                            var pathAvatar: String? = "",
                            var pathBackground : String? = "",
                            var pathIconAccept: String? = "",
                            var pathIconDeni : String? = ""): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A leading flag tells whether idTheme is present
        val idTheme = idTheme
        if (idTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idTheme)
        }
        // The Boolean goes out as 1 or 0 and is read back as true for any nonzero int.
        parcel.writeInt(if (isVideo) 1 else 0)
        // writeString accepts null, so a null path comes back as null rather than an empty string.
        parcel.writeString(pathAvatar)
        parcel.writeString(pathBackground)
        parcel.writeString(pathIconAccept)
        parcel.writeString(pathIconDeni)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ThemeApplyEntity> = Creator()
    }

    class Creator : Parcelable.Creator<ThemeApplyEntity> {
        override fun createFromParcel(parcel: Parcel): ThemeApplyEntity {
            return ThemeApplyEntity(
                parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString())
        }

        override fun newArray(size: Int): Array<ThemeApplyEntity?> {
            return arrayOfNulls(size)
        }
    }


}
