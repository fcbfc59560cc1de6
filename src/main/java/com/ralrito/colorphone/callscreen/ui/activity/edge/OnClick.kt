/*
 * Callback that receives the view that was clicked.
 */
package com.ralrito.colorphone.callscreen.ui.activity.edge

import android.view.View

interface OnClick {
    fun onCLickView(v: View)
}
