/*
 * Fills item_language_mf rows by hand from Language objects and flips a language's isSelected flag
 * on tap, redrawing only that row. The picks live in the list's own objects. Interest's helpers
 * set the background and the title style from that flag.
 */
package com.calvetec.newsfeedsdk.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.calvetec.newsfeedsdk.R
import com.calvetec.newsfeedsdk.model.Interest
import com.calvetec.newsfeedsdk.model.Language

/** The languages grid: native name and sample text; a tap picks or unpicks a language. */
class FeedLanguagesAdapter(var items: MutableList<Language>?) :
    RecyclerView.Adapter<FeedLanguagesAdapter.LanguageViewHolder>() {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LanguageViewHolder {
        return LanguageViewHolder(
            LayoutInflater.from(parent.context).inflate(R.layout.item_language_mf, parent, false)
        )
    }

    override fun onBindViewHolder(holder: LanguageViewHolder, position: Int) {
        val language = items?.get(position) ?: return
        // A null native name falls back to the language field.
        holder.tvLanguage.text = language.nativeName ?: language.language
        holder.tvSampleText.text = language.sampleText
        Interest.setBackgroundView(holder.itemView, language.isSelected)
        Interest.setSelectedText(holder.tvLanguage, language.isSelected)
        holder.itemView.setOnClickListener {
            language.isSelected = !language.isSelected
            // Takes the holder's position at click time, not the bound position, because a
            // listener set at bind time can outlive moves in the list.
            notifyItemChanged(holder.bindingAdapterPosition)
        }
    }

    override fun getItemCount(): Int = items?.size ?: 0

    class LanguageViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        val tvLanguage: TextView = view.findViewById(R.id.tvLanguage)
        val tvSampleText: TextView = view.findViewById(R.id.tvSubTitle)
    }
}
