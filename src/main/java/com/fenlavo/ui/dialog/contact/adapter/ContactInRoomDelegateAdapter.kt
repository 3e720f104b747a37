/*
 * Creates and binds rows for ContactInRoom items, which show a full name and a username.
 * onCreateViewHolder inflates li_contact_in_room into a holder that looks up its views once.
 * onBindViewHolder casts and hands the item to bind. There is no view model, click handling or
 * invite state. The photo view is looked up but not yet filled.
 */
package com.fenlavo.ui.dialog.contact.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenlavo.R
import com.fenlavo.ui.adapter.ViewType
import com.fenlavo.ui.adapter.ViewTypeDelegateAdapter
import com.fenlavo.utils.ContactUtils
import com.fenlavo.utils.inflate

class ContactInRoomDelegateAdapter : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): ContactInRoomViewHolder {
        return ContactInRoomViewHolder(parent.inflate(R.layout.li_contact_in_room))
    }

    /**
     * Assumes ContactAdapter routes only CONTACT_IN_ROOM items here; other types throw
     * ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType) {
        (holder as ContactInRoomViewHolder).bind(item as ContactInRoom)
    }

    class ContactInRoomViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        private val photo: ImageView = itemView.findViewById(R.id.imgPhoto)
        private val name: TextView = itemView.findViewById(R.id.lblName)
        private val username: TextView = itemView.findViewById(R.id.lblUsername)

        fun bind(item: ContactInRoom) {
            name.text = ContactUtils.getFullName(item.firstName, item.lastName)
            // A null username gives an empty label.
            username.text = item.username

            // TODO image after implementing
        }
    }
}
