package com.ralrito.colorphone.callscreen.callback

/**
 * Told by AdsConfig when a preloaded native ad slot has loaded or failed; the slot is not named.
 */
interface PreLoadNativeListener {
    fun onLoadNativeSuccess()
    fun onLoadNativeFail()
}
