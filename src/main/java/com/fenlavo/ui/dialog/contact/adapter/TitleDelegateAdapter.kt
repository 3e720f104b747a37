/*
 * Shows a Title item as a single text row. onCreateViewHolder inflates the title layout, and
 * onBindViewHolder casts the holder and item and copies the title string into the label.
 */
package com.fenlavo.ui.dialog.contact.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.fenlavo.R
import com.fenlavo.ui.adapter.ViewType
import com.fenlavo.ui.adapter.ViewTypeDelegateAdapter
import com.fenlavo.utils.inflate

class TitleDelegateAdapter : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): TitleViewHolder {
        return TitleViewHolder(parent.inflate(R.layout.li_title))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType) {
        // These casts throw if this delegate receives another holder or item type.
        holder as TitleViewHolder
        holder.bind(item as Title)
    }

    class TitleViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val title = itemView.findViewById<TextView>(R.id.lblTitle)

        fun bind(item: Title) {
            title.text = item.title
        }
    }
}
