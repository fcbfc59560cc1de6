/*
 * Sets a bitmap as the device wallpaper. On API 24 and above, only the system wallpaper is
 * replaced.
 */
package com.ralrito.colorphone.callscreen.util

import android.app.WallpaperManager
import android.content.Context
import android.graphics.Bitmap
import android.os.Build
import java.io.IOException

/** Returns whether the wallpaper was set. */
fun setWallpaperMod(bitmap: Bitmap, context: Context): Boolean {

    val myWallpaperManager: WallpaperManager = WallpaperManager.getInstance(context)

    try {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            // A null crop hint uses the whole bitmap, and true allows backup.
            myWallpaperManager.setBitmap(bitmap, null, true, WallpaperManager.FLAG_SYSTEM)
        } else {
            myWallpaperManager.setBitmap(bitmap)
        }
        return true
    } catch (e: IOException) {
        e.printStackTrace()
        return false
    }
}
