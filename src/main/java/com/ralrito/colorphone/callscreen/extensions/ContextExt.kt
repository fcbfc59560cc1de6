/*
 * Helpers that ask the platform about the app's state and load images with Glide. Each check
 * function returns true only when the system reports the capability: runtime permissions through
 * ContextCompat, overlay and settings-write access through Settings, and the default dialer
 * through TelecomManager. The two Context extensions load a path or URL into an ImageView, one of
 * them showing a ProgressBar for the length of the load.
 */
package com.ralrito.colorphone.callscreen.extensions

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.net.ConnectivityManager
import android.os.Build
import android.provider.Settings
import android.telecom.TelecomManager
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * True when an active network reports itself connected; reachability is not tested.
 */
fun isNetwork(context: Context): Boolean {
    val cm = context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
    // A null activeNetworkInfo, meaning no active network, makes the safe call yield null, which
    // compares as false.
    return cm.activeNetworkInfo?.isConnected == true
}

/**
 * Any result other than PERMISSION_GRANTED, such as a denial, gives false.
 */
fun checkPermissionCallPhone(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.CALL_PHONE) == PackageManager.PERMISSION_GRANTED

fun checkPermissionRecordAudio(context: Context): Boolean =
    ContextCompat.checkSelfPermission(context, Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED

/**
 * API 33+ reads images through READ_MEDIA_IMAGES; older versions need WRITE_EXTERNAL_STORAGE.
 */
fun checkPermissionStorage(context: Context): Boolean {
    val permission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
        Manifest.permission.READ_MEDIA_IMAGES
    } else {
        Manifest.permission.WRITE_EXTERNAL_STORAGE
    }
    return ContextCompat.checkSelfPermission(context, permission) == PackageManager.PERMISSION_GRANTED
}

/**
 * Overlay drawing is special access granted in the system settings screen, not through the runtime
 * permission prompt.
 */
fun checkPermissionOverlay(context: Context): Boolean = Settings.canDrawOverlays(context)

/**
 * Writing system settings is also special access, checked here without prompting.
 */
fun checkPermissionWriteSetting(context: Context): Boolean = Settings.System.canWrite(context)

/**
 * True when this app is the default dialer, the role that shows the call screen.
 */
fun checkPermissionAppIsDefault(context: Context): Boolean =
    context.getSystemService(TelecomManager::class.java)?.defaultDialerPackage == context.packageName

/**
 * Loads a path or URL into the image view, showing the progress bar until the load ends.
 */
fun Context.loadImageByGlideWithUrl(path: String, imgView: ImageView, progressBar: ProgressBar) {
    // Shown before the request starts; both callbacks hide it again, so it disappears after a
    // success and after a failure.
    progressBar.beVisible()
    Glide.with(this).load(path).listener(object : RequestListener<Drawable> {
        override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean {
            progressBar.beGone()
            // Returning false lets Glide go on to hand the error to imgView as usual; the listener
            // only hides the bar.
            return false
        }

        override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
            progressBar.beGone()
            // Returning false lets Glide set the drawable on imgView itself.
            return false
        }
    }).into(imgView)
}

fun Context.loadImageByGlideNoProgress(path: String, imgView: ImageView) {
    Glide.with(this).load(path).into(imgView)
}
