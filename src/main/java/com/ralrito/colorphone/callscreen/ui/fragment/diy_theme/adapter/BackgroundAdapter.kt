/*
 * Backs a RecyclerView of background photos whose first row is always a fixed "add image" entry,
 * followed by the ThemeEntity list passed to setList. Tapping row 0 asks the host through
 * pickImageLocal to pick a local image, while tapping any other row passes the entity id and its
 * resolved photo path to itemOnclick. Photo rows load from a local path once downloaded, otherwise
 * from a remote URL, and isAppData picks a loader with or without a progress bar.
 */
package com.ralrito.colorphone.callscreen.ui.fragment.diy_theme.adapter

import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.data.dto.ThemeEntity
import com.ralrito.colorphone.callscreen.extensions.beGone
import com.ralrito.colorphone.callscreen.extensions.beVisible
import com.ralrito.colorphone.callscreen.extensions.loadImageByGlideNoProgress
import com.ralrito.colorphone.callscreen.extensions.loadImageByGlideWithUrl

class BackgroundAdapter : RecyclerView.Adapter<BackgroundAdapter.ViewHolder>() {
    var arrBackground: MutableList<ThemeEntity> = mutableListOf()
    var itemOnclick: (( Int, String) -> Unit)? =null
    var pickImageLocal: (() -> Unit)? = null
    // Placeholder entry shown first in the list as the "add image" item
    var themeEntity : ThemeEntity = ThemeEntity(
        0, true, false, 0, null, null, "", null, false, "",
        null, false, "", null, false, "", null, false, 0
    )
    var bitmap :Bitmap?=null
    /**
     * The placeholder is re-added on every call, so the item count is always newList.size + 1; for
     * example three entities give four rows, with entity i at position i + 1.
     */
    fun setList(newList: List<ThemeEntity>) {
        arrBackground.clear()
        arrBackground.add(themeEntity)
        arrBackground.addAll(newList)
        notifyDataSetChanged()
    }



    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.item_screen_home, parent, false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrBackground.size
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {


        // Row 0 and photo rows each set the visibility of imageViewAdd and imgPreview, so a
        // recycled holder switching between the two kinds shows the right view.
        if (position == 0) {
            holder.progressBar.beGone()
            holder.imageViewAdd.beVisible()
            holder.imgPreview.beGone()
            holder.itemView.setOnClickListener {
                pickImageLocal?.invoke()
            }
            holder.imageViewAdd.setBackgroundColor(
                ContextCompat.getColor(
                    holder.itemView.context,
                    R.color.DimGray
                )
            )


        } else {
            holder.imageViewAdd.beGone()
            holder.imgPreview.beVisible()
            // A null or false download flag falls back to the remote URL.
            val pathThemePhoto = if (arrBackground[position].isThemePhotoDownLoaded == true) {
                arrBackground[position].pathThemePhoto
            } else {
                "https://api.colorcall.example/colortheme" + arrBackground[position].urlThemePhoto
            }
            // The video-type badge is hidden for every photo row.
            holder.imgTypeVideo.visibility = View.GONE


            holder.itemView.setOnClickListener {
                if (itemOnclick != null && pathThemePhoto != null) {
                    itemOnclick!!(arrBackground[position].id, pathThemePhoto)
                }
            }

            pathThemePhoto?.let {
                // Only isAppData values 1 and 0 load an image: 1 shows progressBar during the
                // load, 0 loads without it, and any other value leaves imgPreview unchanged.
                if (arrBackground[position].isAppData == 1) {
                    holder.itemView.context.loadImageByGlideWithUrl(
                        it,
                        holder.imgPreview,
                        holder.progressBar
                    )
                } else if (arrBackground[position].isAppData == 0) {
                    holder.itemView.context.loadImageByGlideNoProgress(it, holder.imgPreview)
                }
            }
        }

    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgPreview: ImageView = itemView.findViewById<ImageView>(R.id.img_preview)
        val imgTypeVideo: ImageView = itemView.findViewById<ImageView>(R.id.typeVideo)
        val imageViewAdd: ImageView = itemView.findViewById<ImageView>(R.id.img_preview_add)
        val progressBar: ProgressBar = itemView.findViewById<ProgressBar>(R.id.progressBar)
    }
}
