package com.ralrito.colorphone.callscreen.util

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import com.ralrito.colorphone.callscreen.ITGApp

object Util {
    /** The app's preferences, read through the application set up in ITGApp.onCreate. */
    val sharePreUtil: SharepreUtil
        get() = SharepreUtil(ITGApp.INSTANCE)

    /** The typeface of the app's regular texts. */
    val fontRegular: Typeface?
        get() = Typeface.DEFAULT

    /**
     * Opens the system screen of this app's details, where a denied permission can be granted; its
     * result comes back through the launcher.
     */
    fun showInstalledAppDetails(
        context: Context,
        packageName: String,
        launcher: ActivityResultLauncher<Intent>
    ) {
        val intent = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS, Uri.fromParts("package", packageName, null))
        launcher.launch(intent)
    }
}
