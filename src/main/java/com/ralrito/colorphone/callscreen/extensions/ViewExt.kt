package com.ralrito.colorphone.callscreen.extensions

import android.graphics.Typeface
import android.util.TypedValue
import android.view.View
import android.widget.TextView

fun View.beGone() {
    visibility = View.GONE
}

fun View.beVisible() {
    visibility = View.VISIBLE
}

object TextViewCustom {
    /**
     * Sets a text view's size in pixels, its typeface and its colour at once.
     */
    fun setTvAll(textView: TextView, sizePx: Float, typeface: Typeface, color: Int) {
        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, sizePx)
        textView.typeface = typeface
        textView.setTextColor(color)
    }
}
