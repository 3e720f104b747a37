/*
 * Creates and binds rows for Contact items. Each holder inflates li_contact, and bind fills in the
 * name, the formatted phone number and the initials. It styles the invite button from the view
 * model's invite state and sets a click handler on the whole row. A click hides the keyboard,
 * switches the button to its done look and asks the view model to invite the number if it is not
 * empty. The holder keeps no per-item state, so every bind works out the button look again from
 * the view model.
 */
package com.fenlavo.ui.dialog.contact.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.fenlavo.R
import com.fenlavo.ui.adapter.ViewType
import com.fenlavo.ui.adapter.ViewTypeDelegateAdapter
import com.fenlavo.utils.ContactUtils
import com.fenlavo.utils.PhoneUtils
import com.fenlavo.utils.inflate
import com.fenlavo.viewmodel.call.ContactDialogViewModel

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

import kotlin.reflect.KFunction0

class ContactDelegateAdapter(private val viewModel: ContactDialogViewModel?,
                             private var hideKeyboard: KFunction0<Unit>) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): ContactViewHolder {
        return ContactViewHolder(parent.inflate(R.layout.li_contact))
    }

    /**
     * Both casts assume ContactAdapter routes only CONTACT items here; any other holder or item
     * type throws ClassCastException.
     */
    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType) {
        (holder as ContactViewHolder).bind(item as Contact, viewModel, hideKeyboard)
    }

    class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {
        /**
         * Created once per holder from the view's context and reused for every number this holder
         * formats.
         */
        private var phoneNumberUtil = PhoneNumberUtil.createInstance(itemView.context)

        private val photo: ImageView = itemView.findViewById(R.id.imgPhoto)
        private val photoLabel: TextView = itemView.findViewById(R.id.lblAvatar)
        private val name: TextView = itemView.findViewById(R.id.lblName)
        private val phone: TextView = itemView.findViewById(R.id.lblPhoneNumber)
        private val invite: Button = itemView.findViewById(R.id.btnInvite)

        fun bind(item: Contact, viewModel: ContactDialogViewModel?, hideKeyboard: KFunction0<Unit>) {
            name.text = ContactUtils.getFullName(item.firstName, item.lastName)

            // One raw number, chosen by PhoneUtils from the contact's list, serves display, the
            // invited check and the invite call.
            val phoneNum = PhoneUtils.getPhoneNum(item.phoneElements)
            phone.text = PhoneUtils.formatNumber(phoneNum, phoneNumberUtil)

            // Null when the adapter was given no view model.
            val invited = viewModel?.isContactInvited(phoneNum)

            invite.apply {
                val ctx = context
                val res = ctx.resources
                // Null counts as invited: with no view model, invited is null, so the button shows
                // done and not add.
                if (invited == null || invited) {
                    background = res.getDrawable(R.drawable.bg_contact_done, ctx.theme)
                    text = res.getString(R.string.done)
                    setTextColor(res.getColor(R.color.violet, ctx.theme))
                } else {
                    background = res.getDrawable(R.drawable.bg_contact_invite, ctx.theme)
                    text = res.getString(R.string.add)
                    setTextColor(res.getColor(R.color.w1, ctx.theme))
                }
            }

            // Set again on each bind, so a recycled holder's listener captures the current item's
            // phoneNum and not an earlier item's.
            itemView.setOnClickListener { v ->
                hideKeyboard()

                val res = v.context.resources
                // The done look is applied at once, before and regardless of the invite call
                // below.
                invite.apply {
                    background = res.getDrawable(R.drawable.bg_contact_done, v.context.theme)
                    text = res.getString(R.string.done)
                    setTextColor(res.getColor(R.color.violet, v.context.theme))
                }

                // An empty number changes the button but sends no invite.
                if (phoneNum.isNotEmpty()) viewModel?.inviteContact(phoneNum)
            }

            // TODO image after implementing

            photoLabel.text = ContactUtils.getInitials(item.firstName, item.lastName)
        }
    }
}
