/*
 * Builds the edge-lighting editor's view tree in code and exposes its parts as public properties
 * for the owner to wire up. The init block stacks a fixed top bar above a ScrollView holding the
 * preview, the colour row, four labelled bar rows, four shape buttons and the SettingScreenBorder
 * panel. positionViewBorder is the state those parts share: setting it updates the panel, the
 * preview's shape and the dimming of the shape buttons. The add-colour tap is passed on to the
 * OnClick given to setOnclick.
 */
package com.ralrito.colorphone.callscreen.ui.activity.edge

import android.content.Context
import android.graphics.Color
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrito.colorphone.callscreen.ITGApp
import com.ralrito.colorphone.callscreen.R

/**
 * The edge-lighting editor, built in code: a top bar (back, title, done), the live preview, the
 * colour row (edit, colours, add), the radius, stroke and speed bars, the notch shape choice and
 * the bars of the chosen shape.
 */
class ViewMainEdgeLighting(context: Context) : LinearLayout(context) {
    /**
     * Declared before view1 to view4 because row reads it while they are initialised; declared
     * after them it would still read 0.
     */
    private val padding = resources.getDimensionPixelSize(R.dimen._8sdp)
    private val iconSize = resources.getDimensionPixelSize(R.dimen._30sdp)
    private var onClick: OnClick? = null
    private val shapeViews = ArrayList<TextView>()

    val imgBack = ImageView(context).apply { setImageResource(R.drawable.ic_back) }
    val imgDone = ImageView(context).apply { setImageResource(R.drawable.ic_done) }
    val viewEdge = ViewEdgeLighting(context)
    val txtEdit = TextView(context).apply {
        setText(R.string.edit)
        setTextColor(Color.WHITE)
        gravity = Gravity.CENTER
    }
    val recyclerView = RecyclerView(context)
    val imageAddColor = ImageView(context).apply { setImageResource(R.drawable.ic_add_color) }
    val view1 = row(R.string.top_radius)
    val view2 = row(R.string.bottom_radius)
    val view3 = row(R.string.stroke)
    val view4 = row(R.string.speed)
    val settingScreenBorder = SettingScreenBorder(context)

    /** The notch shape being edited: 1 round hole, 3 trapezoid notch, 4 rounded notch, 0 none. */
    var positionViewBorder = 0
        set(value) {
            field = value
            // The panel gets the same number as the preview's shape, so the two follow one choice.
            settingScreenBorder.setTextforView(value)
            viewEdge.viewGradient.shape = value
            // The tags hold the shape numbers set in init, so only the matching button stays fully
            // opaque and the rest drop to half alpha.
            shapeViews.forEach { it.alpha = if (it.tag == value) 1f else 0.5f }
        }

    init {
        orientation = VERTICAL
        setBackgroundColor(Color.BLACK)
        val top = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, padding, padding, padding)
            addView(imgBack, LayoutParams(iconSize, iconSize))
            addView(TextView(context).apply {
                setText(R.string.edge_light_color)
                setTextColor(Color.WHITE)
                gravity = Gravity.CENTER
            }, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
            addView(imgDone, LayoutParams(iconSize, iconSize))
        }
        addView(top, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        val content = LinearLayout(context).apply { orientation = VERTICAL }
        // Two fifths of ITGApp.w wide, with the height scaled by ITGApp.h over ITGApp.w: 1080 and
        // 2340 give 432 by 936, with integer division truncating.
        val previewWidth = ITGApp.w * 2 / 5
        val previewHeight = if (ITGApp.w > 0) previewWidth * ITGApp.h / ITGApp.w else previewWidth * 2
        content.addView(viewEdge, LayoutParams(previewWidth, previewHeight).apply {
            gravity = Gravity.CENTER_HORIZONTAL
            setMargins(0, padding, 0, padding)
        })
        val colors = LinearLayout(context).apply {
            gravity = Gravity.CENTER_VERTICAL
            setPadding(padding, 0, padding, 0)
            addView(txtEdit, LayoutParams(iconSize * 2, iconSize))
            // Weight 1 gives the colour list whatever width is left between the fixed-size edit
            // label and add icon.
            addView(recyclerView, LayoutParams(0, iconSize * 3 / 2, 1f))
            addView(imageAddColor, LayoutParams(iconSize, iconSize))
        }
        content.addView(colors, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        for (view in listOf(view1, view2, view3, view4)) {
            content.addView(view, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        val shapes = LinearLayout(context).apply { setPadding(padding, padding, padding, padding) }
        // The numbers skip 2 and match the cases ViewGradient draws; shape 0 falls to its default
        // and draws no notch.
        for ((value, label) in listOf(0 to R.string.shape_none, 1 to R.string.shape_hole, 3 to R.string.shape_notch, 4 to R.string.shape_pill)) {
            val shapeView = TextView(context).apply {
                setText(label)
                tag = value
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setBackgroundColor(Color.DKGRAY)
                // Goes through the setter, so one tap updates the panel, the preview and the
                // button alphas together.
                setOnClickListener { positionViewBorder = value }
            }
            shapeViews.add(shapeView)
            shapes.addView(shapeView, LayoutParams(0, iconSize, 1f).apply { setMargins(padding / 2, 0, padding / 2, 0) })
        }
        content.addView(shapes, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        // The panel gets a fixed height of ten icon sizes inside the scrolling column.
        content.addView(settingScreenBorder, LayoutParams(LayoutParams.MATCH_PARENT, iconSize * 10))
        // Height 0 with weight 1 gives the ScrollView all the height below the top bar, so the bar
        // stays put while the rest scrolls.
        addView(ScrollView(context).apply { addView(content) }, LayoutParams(LayoutParams.MATCH_PARENT, 0, 1f))
        // Until setOnclick is called onClick is null and the tap does nothing.
        imageAddColor.setOnClickListener { onClick?.onCLickView(it) }
        // Assigned again because the property's initial value does not run the setter; now that
        // shapeViews is filled, this applies shape 0 to the panel, preview and buttons.
        positionViewBorder = 0
    }

    private fun row(name: Int) = ViewSeekbarEdgeLighting(context).apply {
        this.name.setText(name)
        // Each row gets top and end padding but none at the start.
        setPadding(0, padding, padding, 0)
    }

    fun setOnclick(onClick: OnClick) {
        this.onClick = onClick
    }
}
