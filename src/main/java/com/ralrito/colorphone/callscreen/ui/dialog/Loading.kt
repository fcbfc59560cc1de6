package com.ralrito.colorphone.callscreen.ui.dialog

import android.content.Context
import android.app.Dialog
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import com.ralrito.colorphone.callscreen.databinding.DialogLoadingBinding

/**
 * A spinner over the screen while work is in progress; the user cannot cancel it.
 */
class Loading(context: Context) : Dialog(context) {
    init {
        setContentView(DialogLoadingBinding.inflate(layoutInflater).root)
        setCancelable(false)
        window?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
    }
}
