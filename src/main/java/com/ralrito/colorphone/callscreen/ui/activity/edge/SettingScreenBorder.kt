/*
 * Builds a vertical settings panel of five labelled seekbar rows plus a fixed 200px blank strip at
 * the bottom. The constructor creates and adds the rows, setTextforView relabels and hides rows
 * for a given border type, and onOffView dims and locks every row at once. Both methods work on
 * the five rows the constructor stores in view1 to view5, so they can be called any time after
 * construction, in either order. A hidden row is set to GONE, so the visible rows split the panel
 * height between them.
 */
package com.ralrito.colorphone.callscreen.ui.activity.edge

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.RelativeLayout

import com.ralrito.colorphone.callscreen.R

class SettingScreenBorder(context: Context) : LinearLayout(context) {
    private val size_img: Int
    private val padding: Int
    /**
     * The five rows are assigned in init and are never null after construction; the public methods
     * reach each row's label and seekbar through these fields.
     */
    lateinit var view1: ViewSeekbarEdgeLighting
    lateinit var view2: ViewSeekbarEdgeLighting
    lateinit var view3: ViewSeekbarEdgeLighting
    lateinit var view4: ViewSeekbarEdgeLighting
    lateinit var view5: ViewSeekbarEdgeLighting
    /**
     * Type 1 keeps only the first row, type 4 keeps three rows, and every other value, including 0
     * and negatives, shows all five. Rows that stay hidden keep the label text they last had.
     */
    fun setTextforView(typeView: Int) {
        when (typeView) {
            1 -> {
                view1.name.text = context.getString(R.string.width)
                view2.visibility = GONE
                view3.visibility = GONE
                view4.visibility = GONE
                view5.visibility = GONE
            }
            // view1 is not made VISIBLE in any branch, so it relies on its state from
            // construction.
            4 -> {
                view1.name.text = context.getString(R.string.width)
                view2.name.text = context.getString(R.string.height)
                view3.name.text = context.getString(R.string.top_radius)
                view2.visibility = VISIBLE
                view3.visibility = VISIBLE
                view4.visibility = GONE
                view5.visibility = GONE
            }
            else -> {
                view1.name.text = context.getString(R.string.top_width)
                view2.name.text = context.getString(R.string.bottom_width)
                view3.name.text = context.getString(R.string.height)
                view4.name.text = context.getString(R.string.top_radius)
                view5.name.text = context.getString(R.string.bottom_radius)
                view2.visibility = VISIBLE
                view3.visibility = VISIBLE
                view4.visibility = VISIBLE
                view5.visibility = VISIBLE
            }
        }
    }



    /**
     * With ischeck false, every row drops to half opacity and its seekbar is disabled; with true,
     * both are restored. The visibility set by setTextforView is left unchanged.
     */
    fun onOffView(ischeck: Boolean) {
        if (ischeck) {
            view1.alpha = 1f
            view2.alpha = 1f
            view3.alpha = 1f
            view4.alpha = 1f
            view5.alpha = 1f
        } else {
            view1.alpha = 0.5f
            view2.alpha = 0.5f
            view3.alpha = 0.5f
            view4.alpha = 0.5f
            view5.alpha = 0.5f
        }
        view1.horizontalSeekbar.setEnableSeekbar(ischeck)
        view2.horizontalSeekbar.setEnableSeekbar(ischeck)
        view3.horizontalSeekbar.setEnableSeekbar(ischeck)
        view4.horizontalSeekbar.setEnableSeekbar(ischeck)
        view5.horizontalSeekbar.setEnableSeekbar(ischeck)
    }

    init {
        orientation = VERTICAL
        // Both sizes come from dimension resources, converted to whole pixels for the current
        // screen density.
        size_img = context.resources.getDimensionPixelSize(R.dimen._40sdp)
        padding = context.resources.getDimensionPixelSize(R.dimen._8sdp)
        // Each row hides its image and sizes it to size_img in case it is shown later; the padding
        // sits on the top and right only.
        view1 = ViewSeekbarEdgeLighting(context).apply {
            img.layoutParams = RelativeLayout.LayoutParams(size_img, size_img)
            img.visibility = GONE
            setPadding(0, padding, padding, 0)
        }
        view2 = ViewSeekbarEdgeLighting(context).apply {
            img.layoutParams = RelativeLayout.LayoutParams(size_img, size_img)
            img.visibility = GONE
            setPadding(0, padding, padding, 0)
        }
        view3 = ViewSeekbarEdgeLighting(context).apply {
            img.layoutParams = RelativeLayout.LayoutParams(size_img, size_img)
            img.visibility = GONE
            setPadding(0, padding, padding, 0)
        }
        view4 = ViewSeekbarEdgeLighting(context).apply {
            img.layoutParams = RelativeLayout.LayoutParams(size_img, size_img)
            img.visibility = GONE
            setPadding(0, padding, padding, 0)
        }
        view5 = ViewSeekbarEdgeLighting(context).apply {
            img.layoutParams = RelativeLayout.LayoutParams(size_img, size_img)
            img.visibility = GONE
            setPadding(0, padding, padding, 0)
        }

        // Height 0 with weight 1 makes the visible rows share the leftover height equally; with
        // three rows visible, each gets a third.
        val layoutParams1 = LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f)
        val layoutParams2 = LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f)
        val layoutParams3 = LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f)
        val layoutParams4 = LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f)
        addView(view1, layoutParams1)
        addView(view2, layoutParams2)
        addView(view3, layoutParams3)
        addView(view4, layoutParams4)
        // view5 reuses layoutParams4 rather than a fifth params object, so both rows are laid out
        // with the same values.
        addView(view5, layoutParams4)
        // The trailing blank view keeps 200 pixels of empty space below the last row, whatever the
        // row count.
        addView(View(context), LayoutParams(LayoutParams.MATCH_PARENT, 200))
    }
}
