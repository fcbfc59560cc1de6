/*
 * Fills a RecyclerView where each row shows a pair of call icons, accept and deny, each taken from
 * a local path once downloaded or else from a remote URL. setList replaces the data and refreshes
 * everything, while updateList appends a page and notifies only the new range. A tap hands both
 * resolved paths to itemOnclick.
 */
package com.ralrito.colorphone.callscreen.ui.fragment.diy_theme.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.data.dto.IconCallEntity
import com.ralrito.colorphone.callscreen.extensions.loadImageByGlideWithUrl

class IconCallAdapter : RecyclerView.Adapter<IconCallAdapter.ViewHolder>() {
    var arrIconCall: MutableList<IconCallEntity> = mutableListOf()
    var itemOnclick: (( String?,String?) -> Unit)? =null
    fun setList(newList: List<IconCallEntity>) {
        arrIconCall.clear()
        arrIconCall.addAll(newList)
        notifyDataSetChanged()
    }

    fun updateList(newList: List<IconCallEntity>) {
        // The old size is taken before appending so the inserted range starts there: with 10 rows
        // and 5 new items, rows 10 to 14 are announced.
        val oldListSize = arrIconCall.size
        arrIconCall.addAll(newList)
        notifyItemRangeInserted(oldListSize, arrIconCall.size - oldListSize)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_icon_calll, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrIconCall.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null or false flag falls back to the remote URL; the deny icon below follows the same
        // rule.
        val pathIconAccept = if (arrIconCall[position].isIconAcceptDownloaded == true){
            arrIconCall[position].pathIconAccept
        } else {
            "https://api.colorcall.example/colortheme" + arrIconCall[position].urlIconAccept
        }

        val pathIconDeni = if (arrIconCall[position].isIconDeniDownloaded == true){
            arrIconCall[position].pathIconDeni
        } else {
            "https://api.colorcall.example/colortheme" + arrIconCall[position].urlIconDeni
        }

        pathIconAccept?.let {
            holder.itemView.context.loadImageByGlideWithUrl(
                it,
                holder.imgAccept,
                holder.progressBar
            )
        }
        // Both icon loads report to the same progressBar.
        pathIconDeni?.let {
            holder.itemView.context.loadImageByGlideWithUrl(
                it,
                holder.imgDeny,
                holder.progressBar
            )
        }

        // Unlike the other adapters, the callback runs even when a path is null, and the deny path
        // comes first, the reverse of the order the icons are loaded.
        holder.itemView.setOnClickListener {
            if (itemOnclick!=null ){
                itemOnclick!!(pathIconDeni, pathIconAccept)
            }
        }



    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgDeny: ImageView = itemView.findViewById<ImageView>(R.id.imgDeny)
        val imgAccept: ImageView = itemView.findViewById<ImageView>(R.id.imgAccept)
        val progressBar: ProgressBar = itemView.findViewById<ProgressBar>(R.id.progressBar)
    }
}
