/*
 * Holds one call-screen theme: photo and video type flags, icon and category ids, a sort value,
 * and for each of four media assets (photo, preview image, avatar, video) a remote URL, a local
 * path and a downloaded flag. The class implements Parcelable by hand. writeToParcel writes the
 * fields in a fixed order, and CREATOR.createFromParcel reads them back in that same order, so the
 * two must always be changed together. Booleans travel as 0/1 ints, and nullable ints are preceded
 * by a presence flag.
 */
package com.ralrito.colorphone.callscreen.data.dto

import android.os.Parcel
import android.os.Parcelable

/**
 * isTypePhoto and isTypeVideo have no defaults, so every caller must pass them. isAppData defaults
 * to 1.
 */
data class ThemeEntity (
    var id: Int = 0,

    var isTypePhoto: Boolean,

    var isTypeVideo: Boolean,

    var iconCallId: Int = 0,

    var themeCategoryId: Int? = 0,

    var sort: Int? = 0,

    var urlThemePhoto: String? = "",

    var pathThemePhoto: String? = "",

    var isThemePhotoDownLoaded: Boolean = false,

    var urlThemeImagePreview: String? = "",

    var pathThemeImagePreview: String? = "",

    var isThemeImagePreviewDownLoaded: Boolean = false,

    var urlThemeAvatar: String? = "",

    var pathThemeAvatar: String? = "",

    var isThemeAvatarDownloaded: Boolean = false,

    var urlThemeVideo: String? = "",

    var pathThemeVideo: String? = "",

    var isThemeVideoDownloaded: Boolean = false,

    var isAppData: Int = 1
) :Parcelable{

    companion object CREATOR : Parcelable.Creator<ThemeEntity> {
        override fun createFromParcel(parcel: Parcel): ThemeEntity {
            // Constructor arguments are positional, and each read takes the next value from the
            // parcel. One read out of order shifts every field after it.
            return ThemeEntity(
                parcel.readInt(),
                parcel.readInt() != 0,
                parcel.readInt() != 0,
                parcel.readInt(),
                // Nullable ints are preceded by a presence flag
                if (parcel.readInt() == 0) null else parcel.readInt(),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readString(),
                parcel.readString(),
                parcel.readInt() != 0,
                parcel.readInt()
            )
        }

        override fun newArray(size: Int): Array<ThemeEntity?> {
            return arrayOfNulls(size)
        }
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(id)
        parcel.writeInt(if (isTypePhoto) 1 else 0)
        parcel.writeInt(if (isTypeVideo) 1 else 0)
        parcel.writeInt(iconCallId)
        // For example, themeCategoryId = 5 writes 1 and then 5, while null writes only 0. The
        // reader sees the 0 and skips the second read.
        if (themeCategoryId != null) {
            parcel.writeInt(1)
            themeCategoryId?.let { parcel.writeInt(it) }
        } else {
            parcel.writeInt(0)
        }
        if (sort != null) {
            parcel.writeInt(1)
            sort?.let { parcel.writeInt(it) }
        } else {
            parcel.writeInt(0)
        }
        // Parcel.writeString accepts null and readString returns it as null, so nullable strings
        // need no presence flag.
        parcel.writeString(urlThemePhoto)
        parcel.writeString(pathThemePhoto)
        parcel.writeInt(if (isThemePhotoDownLoaded) 1 else 0)
        parcel.writeString(urlThemeImagePreview)
        parcel.writeString(pathThemeImagePreview)
        parcel.writeInt(if (isThemeImagePreviewDownLoaded) 1 else 0)
        parcel.writeString(urlThemeAvatar)
        parcel.writeString(pathThemeAvatar)
        parcel.writeInt(if (isThemeAvatarDownloaded) 1 else 0)
        parcel.writeString(urlThemeVideo)
        parcel.writeString(pathThemeVideo)
        parcel.writeInt(if (isThemeVideoDownloaded) 1 else 0)
        parcel.writeInt(isAppData)
    }

    /**
     * Returns 0 because no file descriptors are written into the parcel.
     */
    override fun describeContents(): Int {
        return 0
    }

}
