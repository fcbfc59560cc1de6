package com.ralrito.colorphone.callscreen.ui.dialog

import android.annotation.SuppressLint
import android.app.Activity
import android.app.AlertDialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import com.github.ybq.android.spinkit.SpinKitView
import com.github.ybq.android.spinkit.style.Circle
import com.ralrito.colorphone.callscreen.R

/**
 * The single dialog lives in this object, so each createDialog call replaces the previously held
 * dialog and show and dismiss act only on the latest one.
 */
@SuppressLint("StaticFieldLeak")
object LoaderDialog {
    private var processingDialog: AlertDialog? = null
    /**
     * Any exception is printed and swallowed, so processingDialog may stay null or be partly set
     * up after a failure.
     */
    fun createDialog(activity: Activity) {
        try {
            val inflater = LayoutInflater.from(activity)
            val view = inflater.inflate(R.layout.loader_dialog, null)

            processingDialog = AlertDialog.Builder(activity).create()

            processingDialog?.setCanceledOnTouchOutside(false)

            processingDialog?.setView(view)

            // Every key event, including back, is consumed by returning true, and it closes and
            // releases the dialog even though outside touches do not.
            processingDialog?.setOnKeyListener { _, _, _ ->
                processingDialog?.apply {
                    dismiss()
                }
                processingDialog = null
                true
            }

            // A transparent window background means only the inflated loader layout is visible,
            // without the default dialog frame.
            processingDialog?.window!!.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))

            view.findViewById<SpinKitView>(R.id.progressCircularLoading)?.let {
                it.indeterminateDrawable = Circle()

            }

        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun show() {
        try {
            processingDialog?.show()
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * The reference is cleared only when the dialog is showing and the activity is not destroyed;
     * otherwise it is kept.
     */
    fun dismiss(activity: Activity) {
        processingDialog?.let {
            if (it.isShowing) {
                if (!activity.isDestroyed) {
                    it.dismiss()
                    processingDialog = null
                }
            }
        }
    }
}
