package com.ralrito.colorphone.callscreen.util

import android.util.Log

/**
 * Records which screens are opened and the moves between them. Events go to the log, the only
 * tracking sink the app has.
 */
object ITGTrackingHelper {
    private const val TAG = "ITGTrackingHelper"

    fun addScreenTrack(screenName: String) {
        Log.d(TAG, "screen: $screenName")
    }

    fun fromScreenToScreen(fromScreen: String, toScreen: String) {
        Log.d(TAG, "move: $fromScreen -> $toScreen")
    }
}
