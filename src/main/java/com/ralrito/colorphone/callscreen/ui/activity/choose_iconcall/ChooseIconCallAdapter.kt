/*
 * Lists call-icon pairs, each an accept and a deny image, in a RecyclerView. setList swaps the
 * whole list and redraws every row. When a row is bound, it loads both icons. Each icon comes from
 * its local path when flagged downloaded, and otherwise from a remote address built from its URL
 * field. A tap on the row hands the whole entity and the row's RelativeLayout to itemOnclick.
 */
package com.ralrito.colorphone.callscreen.ui.activity.choose_iconcall

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout

import androidx.recyclerview.widget.RecyclerView

import com.ralrito.colorphone.callscreen.data.dto.IconCallEntity
import com.ralrito.colorphone.callscreen.databinding.ItemIconCalllBinding
import com.ralrito.colorphone.callscreen.extensions.loadImageByGlideWithUrl

class ChooseIconCallAdapter : RecyclerView.Adapter<ChooseIconCallAdapter.ViewHolder>() {
    var arr = mutableListOf<IconCallEntity>()
    /**
     * While this is null, taps on rows do nothing.
     */
    var itemOnclick: ((item: IconCallEntity, relativeLayout: RelativeLayout) -> Unit)? = null

    fun setList(newList: List<IconCallEntity>) {
        arr.clear()
        arr.addAll(newList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemAvatar: ItemIconCalllBinding) : RecyclerView.ViewHolder(itemAvatar.root) {
        fun onBinding(data: IconCallEntity, view: ViewHolder) {
            val imgAccept =
                if (data.isIconAcceptDownloaded) data.pathIconAccept else "https://api.themes.example/colortheme/${data.urlIconAccept}"
            val imgDeni =
                if (data.isIconDeniDownloaded) data.pathIconDeni else "https://api.themes.example/colortheme/${data.urlIconDeni}"
            // Both loads share one progressBar, so whichever load finishes last decides what it
            // shows.
            imgAccept?.let {
                view.itemView.context.loadImageByGlideWithUrl(
                    path = it, imgView = itemAvatar.imgAccept, progressBar = itemAvatar.progressBar
                )
            }
            imgDeni?.let {
                view.itemView.context.loadImageByGlideWithUrl(
                    path = it, imgView = itemAvatar.imgDeny, progressBar = itemAvatar.progressBar
                )
            }
            // The tap fires even when one or both icon sources were null, because the callback
            // gets the entity rather than a path.
            itemAvatar.root.setOnClickListener {
                itemOnclick?.invoke(data, itemAvatar.relativeLayout)
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemIconCalllBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // The holder is passed as its own argument, and only its itemView context is used.
        arr.getOrNull(position)?.let { item ->
            holder.onBinding(item, holder)
        }
    }

    override fun getItemCount(): Int {
        return arr.size
    }
}
