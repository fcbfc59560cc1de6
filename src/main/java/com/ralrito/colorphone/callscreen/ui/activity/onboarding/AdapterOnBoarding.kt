/*
 * Binds onboarding pages to a RecyclerView, loading each model's image with Glide and showing its
 * text. setList replaces the whole list and refreshes every row; until it is called, rows bind
 * nothing.
 */
package com.ralrito.colorphone.callscreen.ui.activity.onboarding

import android.view.LayoutInflater
import android.view.ViewGroup
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.data.model.OnBoardingModel

class AdapterOnBoarding() :
    RecyclerView.Adapter<AdapterOnBoarding.ViewHolder>() {

    var listItems: ArrayList<OnBoardingModel>? = null
    fun setList(listItems: ArrayList<OnBoardingModel>) {
        this.listItems = listItems
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view =
            LayoutInflater.from(parent.context).inflate(R.layout.items_on_boarding, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        listItems?.let {
            // If the image load fails, Glide shows bgr_onboarding instead.
            Glide.with(holder.itemView.context).load(it[position].srcImg)
                .error(R.drawable.bgr_onboarding).into(
                    holder.imvOnBoarding
                )
            holder.tvContent.text = it[position].content
        }
    }

    override fun getItemCount(): Int {
        // The count is fixed at three whatever listItems holds, so onBindViewHolder indexes
        // positions 0 to 2. The list given to setList must therefore hold at least three entries.
        return 3
    }

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        lateinit var imvOnBoarding: ImageView
        lateinit var tvContent: TextView

        /**
         * Views are looked up once per holder, so every later bind reuses them.
         */
        init {
            imvOnBoarding = itemView.findViewById(R.id.imgOnBoarding)
            tvContent = itemView.findViewById(R.id.tv_content)
        }
    }


}
