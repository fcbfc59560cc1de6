/*
 * Binds a list of colour strings to round swatches, each built in code as a frame holding the
 * swatch and a small red remove badge. setStringsColor and setIsCheckRemove both redraw every row;
 * the badge shows only while remove mode is on, and tapping it passes the row's current position
 * to the IOnRemove given by setOnRemove.
 */
package com.ralrito.colorphone.callscreen.ui.activity.edge.adapter

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.interface_.IOnRemove

/**
 * The colours of the edge light as a row of dots. In remove mode each dot carries a mark that
 * asks to remove that colour.
 */
class ColorAdapter : RecyclerView.Adapter<ColorAdapter.ViewHolder>() {
    var strings: ArrayList<String>? = null
        private set
    private var isCheckRemove = false
    private var onRemove: IOnRemove? = null

    fun setStringsColor(strings: ArrayList<String>) {
        // The caller's list is kept by reference, so later changes to it show after the next
        // notify.
        this.strings = strings
        notifyDataSetChanged()
    }

    fun setIsCheckRemove(isCheckRemove: Boolean) {
        this.isCheckRemove = isCheckRemove
        notifyDataSetChanged()
    }

    fun setOnRemove(onRemove: IOnRemove) {
        this.onRemove = onRemove
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // The frame is one margin larger than the swatch, leaving room for the half-size badge to
        // sit over the swatch's top-end corner.
        val size = parent.resources.getDimensionPixelSize(R.dimen._40sdp)
        val margin = parent.resources.getDimensionPixelSize(R.dimen._4sdp)
        val frame = FrameLayout(parent.context).apply {
            layoutParams = RecyclerView.LayoutParams(size + margin, size + margin)
        }
        val dot = View(parent.context)
        frame.addView(dot, FrameLayout.LayoutParams(size, size, Gravity.BOTTOM or Gravity.START))
        val remove = TextView(parent.context).apply {
            text = "×"
            gravity = Gravity.CENTER
            setTextColor(Color.WHITE)
            background = GradientDrawable().apply {
                shape = GradientDrawable.OVAL
                setColor(Color.rgb(198, 40, 40))
            }
        }
        frame.addView(remove, FrameLayout.LayoutParams(size / 2, size / 2, Gravity.TOP or Gravity.END))
        return ViewHolder(frame, dot, remove)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        holder.dot.background = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            // The !! holds because getItemCount is 0 while strings is null, so no row is bound
            // then; a string parseColor cannot read throws here.
            setColor(Color.parseColor(strings!![position]))
            setStroke(2, Color.WHITE)
        }
        holder.remove.visibility = if (isCheckRemove) View.VISIBLE else View.GONE
        // Reads bindingAdapterPosition at tap time, not the bound position, so a row that moved
        // reports where it is now; during a pending removal it is NO_POSITION, -1.
        holder.remove.setOnClickListener { onRemove?.onRemove(holder.bindingAdapterPosition) }
    }

    override fun getItemCount(): Int = strings?.size ?: 0

    class ViewHolder(itemView: View, val dot: View, val remove: TextView) : RecyclerView.ViewHolder(itemView)
}
