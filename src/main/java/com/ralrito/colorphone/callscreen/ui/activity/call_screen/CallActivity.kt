/*
 * Fills the incoming-call screen from the applied theme and the caller extras, then turns a tap on
 * accept or deny into a broadcast limited to this app's package and closes the screen. CallPreview
 * is created in prepareView, once the layout from getLayoutId is in place, so its view lookups can
 * succeed.
 */
package com.ralrito.colorphone.callscreen.ui.activity.call_screen

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import com.ralrito.colorphone.callscreen.Constants
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.data.local.getThemeDefault
import com.ralrito.colorphone.callscreen.ui.base.BaseActivity
import com.ralrito.colorphone.callscreen.util.Util

/**
 * The incoming-call screen in the applied theme. The phone's telephony starts it with the caller's
 * name and number; accept and decline are sent as broadcasts to this app.
 */
class CallActivity : BaseActivity() {
    lateinit var preview: CallPreview

    override fun getLayoutId(): View = layoutInflater.inflate(R.layout.activity_call, null)

    override fun prepareView(savedInstanceState: Bundle?) {
        preview = CallPreview(this)
        // Uses getThemeDefault when Util.sharePreUtil.themeApply is null.
        preview.show(Util.sharePreUtil.themeApply ?: getThemeDefault())
        // A missing extra leaves the layout's own text in place.
        intent.getStringExtra(EXTRA_NAME)?.let { findViewById<TextView>(R.id.tv_caller_name).text = it }
        intent.getStringExtra(EXTRA_NUMBER)?.let { findViewById<TextView>(R.id.tv_caller_number).text = it }
        preview.imgAccept.setOnClickListener { sendAndFinish(Constants.ACCEPT_CALL) }
        preview.imgDeny.setOnClickListener { sendAndFinish(Constants.DECLINE_CALL) }
    }

    private fun sendAndFinish(action: String) {
        // setPackage limits delivery to receivers in this app; the activity finishes right after
        // sending, so each tap sends one broadcast.
        sendBroadcast(Intent(action).setPackage(packageName))
        finish()
    }

    companion object {
        const val EXTRA_NAME = "EXTRA_CALLER_NAME"
        const val EXTRA_NUMBER = "EXTRA_CALLER_NUMBER"
    }
}
