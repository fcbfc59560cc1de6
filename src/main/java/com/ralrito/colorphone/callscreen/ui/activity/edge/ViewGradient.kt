/*
 * Draws the animated edge light and wraps it in a dark preview frame. ViewGradient takes its
 * colours, MyItem sizes, speed and notch shape from setters or, when no colours were set before it
 * attaches, from Util.sharePreUtil; each change invalidates it. Every onDraw builds a
 * SweepGradient, rotates it by an angle derived from uptime, strokes the border path and asks for
 * the next frame 16 ms later, so the light keeps turning only while the view is in a window.
 */
package com.ralrito.colorphone.callscreen.ui.activity.edge

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Matrix
import android.graphics.Paint
import android.graphics.Path
import android.graphics.RectF
import android.graphics.SweepGradient
import android.os.SystemClock
import android.view.View
import android.widget.FrameLayout
import com.ralrito.colorphone.callscreen.ITGApp
import com.ralrito.colorphone.callscreen.data.model.MyItem
import com.ralrito.colorphone.callscreen.util.Util

/**
 * The edge light itself: a border along the screen's edge, with rounded corners and an optional
 * notch at the top, painted with the chosen colours that turn around it at the chosen speed. Sizes
 * are screen pixels, scaled down to this view's width.
 */
class ViewGradient(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { style = Paint.Style.STROKE }
    private val rotation = Matrix()
    private var item: MyItem = MyItem()
    /**
     * Starts from the default MyItem's speed; setItem resets it from the new item, while
     * setSpeedGradient changes it alone and leaves item as it is.
     */
    private var speed = item.speed

    /** The notch shape: 1 a round hole, 3 a trapezoid notch, 4 a rounded notch, other none. */
    var shape = 0
        set(value) {
            field = value
            invalidate()
        }

    var listColor: ArrayList<String> = ArrayList()
        set(value) {
            field = value
            invalidate()
        }

    fun setSpeedGradient(speed: Int) {
        this.speed = speed
        invalidate()
    }

    fun setItem(item: MyItem?) {
        // A null item is ignored and the current one stays.
        if (item == null) return
        this.item = item
        speed = item.speed
        invalidate()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Fills in the stored colours and item only when no colours were set beforehand, so values
        // the editor set before attaching are kept.
        if (listColor.isEmpty()) {
            listColor = Util.sharePreUtil.listColor
            setItem(Util.sharePreUtil.myItems)
        }
    }

    private fun colors(): IntArray {
        // Color.parseColor throws IllegalArgumentException on a string it cannot read.
        val list = listColor.map { Color.parseColor(it) }
        // SweepGradient needs at least two colours, so an empty list draws white and a single
        // colour is doubled; longer lists repeat their first colour at the end, e.g. red, green
        // becomes red, green, red, so there is no seam where the sweep wraps.
        return when (list.size) {
            0 -> intArrayOf(Color.WHITE, Color.WHITE)
            1 -> intArrayOf(list[0], list[0])
            else -> (list + list[0]).toIntArray()
        }
    }

    private fun borderPath(w: Float, h: Float): Path {
        // E.g. a width of 432 with ITGApp.w at 1080 gives a scale of 0.4; a zero ITGApp.w leaves
        // sizes unscaled.
        val scale = if (ITGApp.w > 0) w / ITGApp.w else 1f
        val half = item.stroke * scale / 2
        val rTop = item.getrTop() * scale
        val rBot = item.getrBot() * scale
        // Insetting by half the stroke keeps the whole stroke inside the view.
        val rect = RectF(half, half, w - half, h - half)
        val path = Path()
        // The first four radii are the top-left and top-right corners, the last four the
        // bottom-right and bottom-left.
        path.addRoundRect(rect, floatArrayOf(rTop, rTop, rTop, rTop, rBot, rBot, rBot, rBot), Path.Direction.CW)
        val cx = w / 2
        when (shape) {
            1 -> {
                val r = item.getwInf() * scale / 2
                // The hole's centre sits one and a half radii below the inset top edge.
                path.addCircle(cx, half + r * 1.5f, r, Path.Direction.CW)
            }
            3 -> {
                val top = item.getxTop() * scale / 2
                val bot = item.getxBot() * scale / 2
                val bottom = half + item.height * scale
                // An open three-segment line, not a closed shape: the stroke draws the notch's two
                // sides and its bottom, xTop wide at the top and xBot wide at the bottom.
                path.moveTo(cx - top, half)
                path.lineTo(cx - bot, bottom)
                path.lineTo(cx + bot, bottom)
                path.lineTo(cx + top, half)
            }
            4 -> {
                val notchW = item.getwInf() * scale / 2
                val r = item.getrTopInf() * scale
                // Starts r above the inset top edge and reaches gethInf() times scale below it, so
                // only its lower rounded part shows inside the border.
                path.addRoundRect(
                    RectF(cx - notchW, half - r, cx + notchW, half + item.gethInf() * scale),
                    r, r, Path.Direction.CW
                )
            }
        }
        return path
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val h = height.toFloat()
        val scale = if (ITGApp.w > 0) w / ITGApp.w else 1f
        val gradient = SweepGradient(w / 2, h / 2, colors(), null)
        // Speed 1 gives 0.036 degrees per millisecond, a full turn every 10 seconds; speed 10
        // turns once a second.
        val degrees = (SystemClock.uptimeMillis() * speed * DEGREES_PER_MS_AND_SPEED) % 360
        rotation.setRotate(degrees, w / 2, h / 2)
        gradient.setLocalMatrix(rotation)
        paint.shader = gradient
        // At least 1 px, so the border stays visible at small scales.
        paint.strokeWidth = (item.stroke * scale).coerceAtLeast(1f)
        canvas.drawPath(borderPath(w, h), paint)
        // Once detached no further frame is scheduled, so the animation stops.
        if (isAttachedToWindow) postInvalidateDelayed(FRAME_MS)
    }

    companion object {
        private const val FRAME_MS = 16L
        private const val DEGREES_PER_MS_AND_SPEED = 0.036f
    }
}

/**
 * The preview screen of the edge-lighting editor: a dark screen with the edge light around it.
 */
class ViewEdgeLighting(context: Context) : FrameLayout(context) {
    val viewGradient = ViewGradient(context)

    init {
        setBackgroundColor(Color.rgb(20, 20, 20))
        addView(viewGradient, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
    }
}
