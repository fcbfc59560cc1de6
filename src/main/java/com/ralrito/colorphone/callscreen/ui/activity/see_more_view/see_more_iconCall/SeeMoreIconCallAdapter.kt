/*
 * Lists pairs of call button icons, one accept image and one deny image per IconCallEntity, and
 * hands both paths to itemOnclick when a row is clicked. Content arrives through setList, which
 * replaces everything, or through updateList, which appends more items and announces only the new
 * range. Each bind resolves the two icon sources separately and loads them into the row's two
 * image views.
 */
package com.ralrito.colorphone.callscreen.ui.activity.see_more_view.see_more_iconCall

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.data.dto.IconCallEntity
import com.ralrito.colorphone.callscreen.extensions.loadImageByGlideWithUrl

class SeeMoreIconCallAdapter : RecyclerView.Adapter<SeeMoreIconCallAdapter.ViewHolder>() {
    var arrIconCall : MutableList<IconCallEntity> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(newList:List<IconCallEntity>){
        arrIconCall.clear()
        arrIconCall.addAll(newList)
        notifyDataSetChanged()
    }
    /**
     * Appends without clearing, so existing rows keep their positions. For example, with 10 items
     * and 5 new ones it announces 5 inserted items starting at position 10; an empty list
     * announces a range of 0.
     */
    fun updateList(newList: List<IconCallEntity>) {
        val previousSize = arrIconCall.size
        arrIconCall.addAll(newList)
        notifyItemRangeInserted(previousSize, arrIconCall.size - previousSize)
    }
    var itemOnclick : ((String?,String?)->Unit)? = null
    inner class ViewHolder(itemsView: View): RecyclerView.ViewHolder(itemsView) {
        val imgAcp : ImageView = itemsView.findViewById(R.id.icon_allow)
        val imgDeny : ImageView = itemsView.findViewById(R.id.icon_deny)
        val progressBar : ProgressBar = itemsView.findViewById(R.id.progressBar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_see_more_custom,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrIconCall.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // The accept and deny sources are chosen separately by their own download flags, so one
        // icon can come from a local path while the other uses the base-prefixed remote URL.
        val pathIconAccept = if(arrIconCall[position].isIconAcceptDownloaded) arrIconCall[position].pathIconAccept else "https://api.themes.example/colortheme" + arrIconCall[position].urlIconAccept
        val pathIconDeni = if(arrIconCall[position].isIconDeniDownloaded) arrIconCall[position].pathIconDeni else "https://api.themes.example/colortheme" + arrIconCall[position].urlIconDeni

        // Both loads are given the same progressBar, so the row has a single indicator for its two
        // images.
        if (pathIconAccept != null) {
            holder.itemView.context.loadImageByGlideWithUrl(pathIconAccept,holder.imgAcp,holder.progressBar)
        }

        if (pathIconDeni != null) {
            holder.itemView.context.loadImageByGlideWithUrl(pathIconDeni,holder.imgDeny,holder.progressBar)
        }

        // The callback takes nullable strings, so both paths are passed on as they are, even when
        // one of them is null.
        holder.itemView.setOnClickListener {
            itemOnclick?.let {
                it(pathIconAccept,pathIconDeni)
            }
        }

    }

}
