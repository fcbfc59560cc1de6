/*
 * Shows the language rows and passes a tap on to the IClickLanguage given at construction. The
 * check marks change only when the caller calls setSelectLanguage.
 */
package com.ralrito.colorphone.callscreen.ui.activity.language.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.ralrito.colorphone.callscreen.R
import com.ralrito.colorphone.callscreen.ui.activity.language.IClickLanguage
import com.ralrito.colorphone.callscreen.ui.activity.language.model.LanguageModel

/**
 * The language list: a flag, a name and a check mark per row; a tap reports the row's language.
 */
class LanguageAdapter(
    private val context: Context,
    private val list: List<LanguageModel>,
    private val iClickLanguage: IClickLanguage
) : RecyclerView.Adapter<LanguageAdapter.ViewHolder>() {

    /** Checks the row of this language and unchecks every other. */
    fun setSelectLanguage(model: LanguageModel) {
        // Changes the check flag on the LanguageModel objects in the constructor's list, so the
        // caller's list sees the change too. Rows match by ISO code, so every row with that code
        // is checked.
        for (item in list) {
            item.check = item.isoLanguage == model.isoLanguage
        }
        // Redraws every row, because the old and the new checked rows can be anywhere in the list.
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        val view = LayoutInflater.from(context).inflate(R.layout.item_language, parent, false)
        return ViewHolder(view)
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val item = list[position]
        holder.imgFlag.setImageResource(item.image)
        holder.tvName.text = item.languageName
        holder.imgCheck.setImageResource(if (item.check) R.drawable.ic_checked else R.drawable.ic_unchecked)
        // Only reports the row's model; the check mark moves only if the listener calls
        // setSelectLanguage.
        holder.itemView.setOnClickListener { iClickLanguage.onClick(item) }
    }

    override fun getItemCount(): Int = list.size

    inner class ViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val imgFlag: ImageView = itemView.findViewById(R.id.img_flag)
        val tvName: TextView = itemView.findViewById(R.id.tv_language_name)
        val imgCheck: ImageView = itemView.findViewById(R.id.img_check)
    }
}
