/*
 * Binds a list of ThemeEntity avatars into RecyclerView rows, loading each image from its
 * downloaded local path or from a remote URL and reporting taps through itemOnclick. setList
 * replaces the whole list and redraws every row, while onBindViewHolder resolves the image source
 * per row and uses that same value for both the image load and the click callback.
 */
package com.ralrito.colorphone.callscreen.ui.fragment.diy_theme.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.data.dto.ThemeEntity
import com.ralrito.colorphone.callscreen.extensions.loadImageByGlideWithUrl

class AvatarAdapter : RecyclerView.Adapter<AvatarAdapter.ViewHolder>() {
    var arrAvatar: MutableList<ThemeEntity> = mutableListOf()
    var itemOnclick: (( Int,String) -> Unit)? =null
    fun setList(newList: List<ThemeEntity>) {
        arrAvatar.clear()
        arrAvatar.addAll(newList)
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.items_avatar, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrAvatar.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null or false download flag takes the remote branch; only true uses the stored local
        // path.
        val pathThemeAvatar = if (arrAvatar[position].isThemeAvatarDownloaded == true){
            arrAvatar[position].pathThemeAvatar
        } else {
            "https://api.colorcall.example/colortheme" + arrAvatar[position].urlThemeAvatar
        }
        pathThemeAvatar?.let {
            holder.itemView.context.loadImageByGlideWithUrl(
                it,
                holder.imgAvatar,
                holder.progressBar
            )
        }

        holder.itemView.setOnClickListener {
            // When the resolved path is null nothing was loaded and the tap is ignored; otherwise
            // the caller gets the entity id and the same path shown in the row.
            if (itemOnclick!=null && pathThemeAvatar!=null){
                itemOnclick!!(arrAvatar[position].id, pathThemeAvatar)
            }
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgAvatar: ImageView = itemView.findViewById<ImageView>(R.id.img_avatar)
        val progressBar: ProgressBar = itemView.findViewById<ProgressBar>(R.id.progressBar)
    }
}
