/*
 * Lays out one settings row: a hidden image on the left, a name label and a value label side by
 * side, and a horizontal seekbar below them. All sizes are derived from the screen width, so the
 * row scales with the device. The view IDs exist only so that RelativeLayout rules can place each
 * child relative to the others.
 */
package com.ralrito.colorphone.callscreen.ui.activity.edge

import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import com.ralrito.colorphone.callscreen.ITGApp
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.extensions.TextViewCustom
import com.ralrito.colorphone.callscreen.ui.activity.edge.horizontalseekbar.SeekbarHorizontalTheme0
import com.ralrito.colorphone.callscreen.util.Util

class ViewSeekbarEdgeLighting(context: Context) : RelativeLayout(context) {
    private val ID_IMG = 111
    private val ID_NAME = 222
    private val ID_POS = 333
    private var w: Int
    private var sizeW = 0
    private var sizeTextW = 0
    private var sizeText = 0f
    lateinit var img: ImageView
    lateinit var name: TextView
    lateinit var pos: TextView
    lateinit var horizontalSeekbar: SeekbarHorizontalTheme0

    init {
        w = resources.displayMetrics.widthPixels
        // On a 1080px-wide screen, sizeW is 162, sizeText is 39.96px, and each label is (1080 -
        // 162) / 2 = 459px wide.
        sizeW = w * 15 / 100
        sizeText = w * 3.7f / 100
        sizeTextW = (w - sizeW) / 2
        img = ImageView(getContext()).apply {
            id = ID_IMG
            visibility = View.GONE
        }
        // The image is sized from ITGApp.w rather than the local w; SettingScreenBorder later
        // replaces these params.
        LayoutParams(ITGApp.w * 15 / 100, ITGApp.w * 15 / 100).apply {
            addView(img, this)
        }
        name = TextView(getContext()).apply {
            // The !! throws during construction unless Util.fontRegular has been set beforehand.
            TextViewCustom.setTvAll(this, sizeText, Util.fontRegular!!, Color.WHITE)
            id = ID_NAME
            gravity = Gravity.START
            setPadding(ITGApp.w * 2 / 100, 0, 0, 0)
        }
        LayoutParams(sizeTextW, LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.ALIGN_PARENT_TOP, RelativeLayout.TRUE)
            addRule(RelativeLayout.RIGHT_OF, ID_IMG)
            addView(name, this)
        }
        // pos starts empty and sits to the right of name, aligned to the bottom end so that a
        // value hugs the right margin.
        pos = TextView(getContext()).apply {
            id = ID_POS
            text = ""
            setTextColor(Color.WHITE)
            setTextSize(TypedValue.COMPLEX_UNIT_PX, sizeText)
            gravity = Gravity.BOTTOM or Gravity.END
        }
        LayoutParams(sizeTextW, LayoutParams.WRAP_CONTENT).apply {
            addRule(RelativeLayout.RIGHT_OF, ID_NAME)
            setMargins(0, 0, context.resources.getDimensionPixelSize(R.dimen._10sdp), 0)
            addView(pos, this)
        }
        horizontalSeekbar = SeekbarHorizontalTheme0(context).apply {
            setSize_progress(ITGApp.w * 0.6f / 100)
        }
        // The seekbar height is half of sizeW, which is 81px on a 1080px screen, and it spans the
        // row under the name label.
        val size_seek = (sizeW / 2)
        LayoutParams(LayoutParams.MATCH_PARENT, size_seek).apply {
            addRule(RelativeLayout.RIGHT_OF, ID_IMG)
            addRule(RelativeLayout.BELOW, ID_NAME)
            addView(horizontalSeekbar, this)
        }
    }
}
