/*
 * Holds one theme's settings (an optional theme id, a video flag and five file paths) and converts
 * it to and from an Android Parcel. writeToParcel lays the fields down in a fixed order, and
 * Creator.createFromParcel reads them back in that same order. Any field that is added, removed or
 * reordered must change in both places together.
 */
package com.ralrito.colorphone.callscreen.data.dto

import android.os.Parcel
import android.os.Parcelable

data class MyThemeEntity(var id: Int = 0,
                         var idTheme: Int? = 0,
                         var isVideo: Boolean = false,
                         var pathAvatar: String? = "",
                         var pathBackground : String? = "",
                         var pathVideo: String? = "",
                         var pathIconAccept: String? = "",
                         var pathIconDeni : String? = ""): Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        // A leading flag tells whether idTheme is present
        val idTheme = idTheme
        // A null id writes only 0, while an id of 7 writes 1 and then 7, so the reader knows
        // whether a second int follows.
        if (idTheme == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(idTheme)
        }
        parcel.writeInt(if (isVideo) 1 else 0)
        parcel.writeString(pathAvatar)
        parcel.writeString(pathBackground)
        parcel.writeString(pathVideo)
        parcel.writeString(pathIconAccept)
        parcel.writeString(pathIconDeni)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MyThemeEntity> = Creator()
    }

    class Creator : Parcelable.Creator<MyThemeEntity> {
        override fun createFromParcel(parcel: Parcel): MyThemeEntity {
            return MyThemeEntity(
                    parcel.readInt(),
                    if (parcel.readInt() == 0) null else parcel.readInt(),
                    parcel.readInt() != 0,
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString(),
                    parcel.readString())
        }

        override fun newArray(size: Int): Array<MyThemeEntity?> {
            return arrayOfNulls(size)
        }
    }
}
