/*
 * Shows theme avatar images from ThemeEntity items and reports the chosen image path to a callback
 * set by the caller. setList replaces the whole content. onBindViewHolder resolves each item's
 * image source, loads it into the row with a progress indicator, and connects the row click to
 * itemOnclick.
 */
package com.ralrito.colorphone.callscreen.ui.activity.see_more_view.see_more_avatar

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar

import androidx.recyclerview.widget.RecyclerView

import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.data.dto.ThemeEntity
import com.ralrito.colorphone.callscreen.extensions.loadImageByGlideWithUrl

class SeeMoreAvatarAdapter  : RecyclerView.Adapter<SeeMoreAvatarAdapter.ViewHolder>() {
    var arrAvatar : MutableList<ThemeEntity> = mutableListOf()

    @SuppressLint("NotifyDataSetChanged")
    fun setList(newList:List<ThemeEntity>){
        arrAvatar.clear()
        arrAvatar.addAll(newList)
        notifyDataSetChanged()
    }
    var itemOnclick : ((String)->Unit)? = null
    inner class ViewHolder(itemsView: View): RecyclerView.ViewHolder(itemsView) {
        val imgAvatar : ImageView = itemsView.findViewById(R.id.img_avatar)
        val progressBar : ProgressBar = itemsView.findViewById(R.id.progressBar)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(parent.context).inflate(R.layout.item_see_more_custom,parent,false)
        return ViewHolder(view)
    }

    override fun getItemCount(): Int {
        return arrAvatar.size
    }

    override fun onBindViewHolder(holder: ViewHolder, @SuppressLint("RecyclerView") position: Int) {


        // A downloaded item uses its stored local path; any other item gets its remote relative
        // URL appended to a fixed base prefix. The prefixed branch always gives a non-null String,
        // so null can only come from a downloaded item whose local path is null.
        val pathThemeAvatar = if(arrAvatar[position].isThemeAvatarDownloaded) arrAvatar[position].pathThemeAvatar else "https://api.themes.example/colortheme" + arrAvatar[position].urlThemeAvatar

        if (pathThemeAvatar != null) {
            holder.itemView.context.loadImageByGlideWithUrl(pathThemeAvatar,holder.imgAvatar, holder.progressBar)
        }

        // Set again on each bind because holders are recycled; the listener keeps this row's path,
        // and a click does nothing while itemOnclick is unset or the path is null.
        holder.itemView.setOnClickListener {
            itemOnclick?.let {
                if (pathThemeAvatar != null) {
                    it(pathThemeAvatar)
                }
            }
        }

    }

}
