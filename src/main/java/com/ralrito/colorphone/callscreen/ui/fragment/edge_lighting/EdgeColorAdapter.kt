/*
 * Lists the saved edge-light colour sets behind a fixed "add" row. Adapter position 0 is the add
 * row, and position n shows set n-1. `selected` and the onSelect index count sets, not adapter
 * positions. The owner sets the list and the selection through setList and hears taps through
 * onAdd and onSelect.
 */
package com.ralrito.colorphone.callscreen.ui.fragment.edge_lighting

import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.databinding.ItemsEdgeBinding

/**
 * The saved colour sets of the edge light, after an "add" row at position 0. Each set shows its
 * colours as a band; the selected set carries the check mark.
 */
class EdgeColorAdapter : RecyclerView.Adapter<EdgeColorAdapter.ViewHolder>() {
    /**
     * Holds copies of the lists passed to setList. Each string must be a colour Color.parseColor
     * accepts, or binding that row throws.
     */
    private val sets = ArrayList<ArrayList<String>>()
    /**
     * An index into sets. For example, 0 checks the first colour row, which is adapter position 1.
     * An index that matches no set checks no row.
     */
    var selected = 0
    var onAdd: (() -> Unit)? = null
    var onSelect: ((Int) -> Unit)? = null

    fun setList(newSets: List<ArrayList<String>>, selected: Int) {
        sets.clear()
        sets.addAll(newSets)
        this.selected = selected
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
        ViewHolder(ItemsEdgeBinding.inflate(LayoutInflater.from(parent.context), parent, false))

    /**
     * One more than the sets, so an empty list still shows the add row.
     */
    override fun getItemCount(): Int = sets.size + 1

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val binding = holder.binding
        // Holders are reused between the add row and colour rows, so each branch sets the scale
        // type, image, background, check and click listener again.
        if (position == 0) {
            binding.imv.scaleType = ImageView.ScaleType.CENTER_INSIDE
            binding.imv.setImageResource(R.drawable.ic_add)
            binding.imv.setBackgroundColor(ContextCompat.getColor(binding.root.context, R.color.DimGray))
            binding.imageCheck.visibility = View.GONE
            binding.root.setOnClickListener { onAdd?.invoke() }
            return
        }
        val index = position - 1
        // Parses each colour string to the int colours the gradient needs.
        val colors = sets[index].map { Color.parseColor(it) }.toIntArray()
        binding.imv.scaleType = ImageView.ScaleType.FIT_XY
        binding.imv.setBackgroundColor(Color.TRANSPARENT)
        binding.imv.setImageDrawable(GradientDrawable(GradientDrawable.Orientation.LEFT_RIGHT,
            if (colors.size == 1) intArrayOf(colors[0], colors[0]) else colors))
        binding.imageCheck.visibility = if (index == selected) View.VISIBLE else View.GONE
        // Reports the set index, position - 1, so the owner never sees the add row's offset.
        binding.root.setOnClickListener { onSelect?.invoke(index) }
    }

    class ViewHolder(val binding: ItemsEdgeBinding) : RecyclerView.ViewHolder(binding.root)
}
