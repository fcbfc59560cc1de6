/*
 * Draws a grey track with a white filled part and a round thumb, and turns touches into a position
 * from 0 to MAX. Each touch goes through moveTo, which maps x onto the track, clamps it through
 * setPos and reports it; setPos called on its own only redraws and does not notify the listener.
 */
package com.ralrito.colorphone.callscreen.ui.activity.edge.horizontalseekbar

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.view.MotionEvent
import android.view.View

/**
 * A horizontal bar from 0 to 100 that the user drags. It reports the start of a drag, every
 * position on the way and the end of the drag.
 */
class SeekbarHorizontalTheme0(context: Context) : View(context) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var listener: OnProgressChangeListener? = null
    private var sizeProgress = 4f
    private var enableSeekbar = true
    var pos = 0
        private set

    fun setPos(pos: Int) {
        // Out-of-range values clamp, so -5 becomes 0 and 120 becomes 100.
        this.pos = pos.coerceIn(0, MAX)
        invalidate()
    }

    fun setSize_progress(size: Float) {
        sizeProgress = size
        invalidate()
    }

    fun setEnableSeekbar(enable: Boolean) {
        enableSeekbar = enable
    }

    fun setOnProgressChangeListener(listener: OnProgressChangeListener?) {
        this.listener = listener
    }

    /**
     * The thumb radius also insets both track ends, so the thumb stays inside the view at 0 and at
     * MAX.
     */
    private fun thumbRadius() = height / 4f

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        // Returning false while disabled lets the touch go to the parent.
        if (!enableSeekbar) return false
        when (event.action) {
            MotionEvent.ACTION_DOWN -> {
                // Stops an enclosing ScrollView from taking over the drag.
                parent?.requestDisallowInterceptTouchEvent(true)
                listener?.onStartTrackingTouch()
                moveTo(event.x)
            }
            MotionEvent.ACTION_MOVE -> moveTo(event.x)
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                // The release position is reported before onStopTrackingTouch, so a drag reports
                // start, positions, then stop.
                moveTo(event.x)
                listener?.onStopTrackingTouch()
            }
        }
        // Claiming every event keeps the move and up events of the gesture coming here.
        return true
    }

    private fun moveTo(x: Float) {
        val start = thumbRadius()
        // Width 200 and height 40 give radius 10 and length 180, so x 100 maps to (100 - 10) / 180
        // * 100 = 50; the floor of 1 avoids a zero or negative length on a very narrow view.
        val length = (width - 2 * start).coerceAtLeast(1f)
        setPos(((x - start) / length * MAX).toInt())
        listener?.onProgressChange(this, pos, MAX)
    }

    override fun onDraw(canvas: Canvas) {
        val r = thumbRadius()
        val y = height / 2f
        val length = width - 2 * r
        val x = r + length * pos / MAX
        // sizeProgress sets the thickness of both track lines.
        paint.strokeWidth = sizeProgress
        paint.color = Color.GRAY
        canvas.drawLine(r, y, width - r, y, paint)
        paint.color = Color.WHITE
        canvas.drawLine(r, y, x, y, paint)
        canvas.drawCircle(x, y, r, paint)
    }

    companion object {
        const val MAX = 100
    }
}
