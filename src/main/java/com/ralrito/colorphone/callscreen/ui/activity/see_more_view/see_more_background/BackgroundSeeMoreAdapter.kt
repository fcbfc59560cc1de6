/*
 * Lists theme background previews from ThemeEntity items and passes the clicked item's id and
 * image path to itemOnclick. setList swaps in a new list. Each bind picks a local or remote image
 * source, hides the video marker, sets the click handler and chooses an image loader by the item's
 * isAppData flag.
 */
package com.ralrito.colorphone.callscreen.ui.activity.see_more_view.see_more_background

import android.annotation.SuppressLint
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.data.dto.ThemeEntity
import com.ralrito.colorphone.callscreen.extensions.loadImageByGlideNoProgress
import com.ralrito.colorphone.callscreen.extensions.loadImageByGlideWithUrl

class BackgroundSeeMoreAdapter  : RecyclerView.Adapter<BackgroundSeeMoreAdapter.ViewHolder>() {
    var arrBackground : MutableList<ThemeEntity> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(newList:List<ThemeEntity>){
        // Replaces the content as a whole: the old items are dropped, the new ones are copied in,
        // and every row is redrawn.
        arrBackground.clear()
        arrBackground.addAll(newList)
        notifyDataSetChanged()
    }

    var itemOnclick : ((Int, String)->Unit)? = null
    var pickImageLocal : (()->Unit)? = null

    inner class ViewHolder(itemsView: View): RecyclerView.ViewHolder(itemsView) {
        val imgPreview : ImageView = itemsView.findViewById(R.id.img_preview)
        val imgTypeVideo : ImageView = itemsView.findViewById(R.id.typeVideo)
        val imageViewAdd : ImageView = itemsView.findViewById(R.id.img_preview_add)
        val progressBar : ProgressBar = itemsView.findViewById(R.id.progressBar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_screen_home,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrBackground.size
    }

    var bitmap: Bitmap? = null


    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {

        // Uses the same source rule as the avatar adapter: a downloaded photo uses its local path,
        // otherwise the remote relative URL is appended to a fixed base prefix, and that branch is
        // never null.
        val pathThemePhoto = if(arrBackground[position].isThemePhotoDownLoaded) arrBackground[position].pathThemePhoto else "https://api.themes.example/colortheme" + arrBackground[position].urlThemePhoto
        // Every item here is shown as a still image, so the video marker is hidden on each bind,
        // including on recycled holders where it may have been visible before.
        holder.imgTypeVideo.visibility =View.GONE
        // At click time the listener reads arrBackground again with the bound position to get the
        // id, and sends it with the path worked out when the row was bound.
        holder.itemView.setOnClickListener {
            itemOnclick?.let {
                if (pathThemePhoto != null) {
                    it(arrBackground[position].id, pathThemePhoto)
                }
            }
        }

        if (pathThemePhoto != null) {
            // An isAppData of 1 loads through the helper that drives the progress bar, and 0 loads
            // through the helper without progress. Any other value starts no new load for the
            // preview.
            when (arrBackground[position].isAppData) {
                1 -> {
                    holder.itemView.context.loadImageByGlideWithUrl(pathThemePhoto,holder.imgPreview, holder.progressBar)
                }
                0 -> {
                    holder.itemView.context.loadImageByGlideNoProgress(pathThemePhoto,holder.imgPreview)
                }
            }
        }
    }

}
