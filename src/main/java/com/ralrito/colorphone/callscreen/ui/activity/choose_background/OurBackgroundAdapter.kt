/*
 * Shows theme previews in a RecyclerView and reports taps on them to a callback the caller
 * supplies. setList replaces the whole list and redraws every row. When a row is bound, it loads a
 * preview image and works out a tap source. Each source is the stored local path when the download
 * flag is set, and otherwise a remote address built from the theme's URL field. On a tap, the
 * adapter passes the row's layout, that source, the video flag and the bound position to
 * itemOnclick.
 */
package com.ralrito.colorphone.callscreen.ui.activity.choose_background

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout

import androidx.recyclerview.widget.RecyclerView

import com.ralrito.colorphone.callscreen.data.dto.ThemeEntity
import com.ralrito.colorphone.callscreen.databinding.ItemScreenHomeBinding
import com.ralrito.colorphone.callscreen.extensions.loadImageByGlideWithUrl

class OurBackgroundAdapter : RecyclerView.Adapter<OurBackgroundAdapter.ViewHolder>() {
    /**
     * getItemCount and onBindViewHolder both read this list, and setList keeps its contents in
     * step with notifyDataSetChanged.
     */
    var arrScreenHome = mutableListOf<ThemeEntity>()
    /**
     * While this is null, taps on rows do nothing.
     */
    var itemOnclick: (
        (
        layoutShow: LinearLayout,
        itemData: String,
        typeVideo: Boolean,
        position: Int
    ) -> Unit
    )? =
        null

    fun setList(newList: List<ThemeEntity>) {
        arrScreenHome.clear()
        arrScreenHome.addAll(newList)
        notifyDataSetChanged()
    }

    inner class ViewHolder(private val itemScreenBackground: ItemScreenHomeBinding) :
        RecyclerView.ViewHolder(itemScreenBackground.root) {
        fun onBinding(data: ThemeEntity, position: Int) {
            // If the photo is flagged as downloaded but its stored path is null, no preview load
            // starts.
            val path =
                if (data.isThemePhotoDownLoaded) data.pathThemePhoto else "https://api.themes.example/colortheme/${data.urlThemePhoto}"
            path?.let {
                itemScreenBackground.root.context.loadImageByGlideWithUrl(
                    it,
                    itemScreenBackground.imgPreview,
                    itemScreenBackground.progressBar
                )
            }
            // The apply card is hidden on every bind, so a recycled row never shows it.
            itemScreenBackground.cardApply.visibility = View.GONE
            // Video themes hand out the video source, photo themes the photo source
            val itemPaths =
                if (data.isTypeVideo) if (data.isThemeVideoDownloaded) data.pathThemeVideo else "https://api.themes.example/colortheme/${data.urlThemeVideo}" else
                    if (data.isThemePhotoDownLoaded) data.pathThemePhoto else "https://api.themes.example/colortheme/${data.urlThemePhoto}"
            // The position sent to the callback is the one captured when the row was bound.
            itemScreenBackground.root.setOnClickListener {
                // A null source, meaning the file is downloaded but has no stored path, makes the
                // tap a no-op.
                itemPaths?.let {
                    itemOnclick?.invoke(itemScreenBackground.layoutView, it, data.isTypeVideo, position)
                }
            }
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val binding = ItemScreenHomeBinding.inflate(LayoutInflater.from(parent.context), parent, false)
        return ViewHolder(binding)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // getOrNull skips a position outside the list instead of throwing.
        arrScreenHome.getOrNull(position)?.let { item ->
            holder.onBinding(item, position)
        }
    }

    override fun getItemCount(): Int {
        return arrScreenHome.size
    }
}
