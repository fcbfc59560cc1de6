/*
 * Callbacks for a drag on a bar: its start, each position out of max, and its end.
 */
package com.ralrito.colorphone.callscreen.ui.activity.edge.horizontalseekbar

import android.view.View

interface OnProgressChangeListener {
    fun onProgressChange(v: View, progress: Int, max: Int)
    fun onStartTrackingTouch()
    fun onStopTrackingTouch()
}
