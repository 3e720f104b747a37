/*
 * Turns a Friend into a contact row and lets a tap toggle that friend's invitation. The delegating
 * adapter calls onCreateViewHolder to inflate the row and onBindViewHolder to fill it. bind shows
 * either a circle-cropped photo or initials and paints the add button from the view model's
 * invited state. The click handler then flips item.add, hides the keyboard and invites or
 * uninvites the friend by id.
 */
package com.fenlavo.ui.dialog.contact.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenlavo.R
import com.fenlavo.bl.model.Friend
import com.fenlavo.ui.adapter.ViewType
import com.fenlavo.ui.adapter.ViewTypeDelegateAdapter
import com.fenlavo.utils.ContactUtils
import com.fenlavo.utils.inflate
import com.fenlavo.viewmodel.call.ContactDialogViewModel
import kotlin.reflect.KFunction0

/**
 * The view model and the keyboard callback are handed to every bound row; a null view model leaves
 * the taps unable to invite anyone.
 */
class FriendDelegateAdapter(private val viewModel: ContactDialogViewModel?, val hideKeyboard: KFunction0<Unit>) : ViewTypeDelegateAdapter {

    override fun onCreateViewHolder(parent: ViewGroup): FriendViewHolder {
        return FriendViewHolder(parent.inflate(R.layout.li_friend))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType) {
        // Throws ClassCastException unless the caller pairs this delegate with FriendViewHolder
        // and Friend items.
        holder as FriendViewHolder
        holder.bind(item as Friend, viewModel, hideKeyboard)
    }

    class FriendViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private val photo = itemView.findViewById<ImageView>(R.id.imgPhoto)
        private val photoLabel = itemView.findViewById<TextView>(R.id.lblPhoto)
        private val name = itemView.findViewById<TextView>(R.id.lblName)
        private val username = itemView.findViewById<TextView>(R.id.lblUsername)
        private val add = itemView.findViewById<Button>(R.id.btnAdd)

        fun bind(item: Friend, viewModel: ContactDialogViewModel?, hideKeyboard: KFunction0<Unit>) {
            name.text = ContactUtils.getFullName(item.firstName, item.lastName)
            username.text = item.username
            // Exactly one of photo and initials label is shown. INVISIBLE rather than GONE keeps
            // the hidden view's layout space, and setting both on every bind clears what a
            // recycled row showed before.
            if (item.photo != null) {
                photo.visibility = View.VISIBLE
                photoLabel.visibility = View.INVISIBLE
                Glide.with(photo).load(item.photo).apply(RequestOptions.circleCropTransform()).into(photo)
            } else {
                photo.visibility = View.INVISIBLE
                photoLabel.visibility = View.VISIBLE
                photoLabel.text = ContactUtils.getInitials(item.firstName, item.lastName)
            }
            // The first look of the button comes from the view model, and a missing view model
            // counts as not invited. With no id the background is left as it is.
            item.id?.let {
                val invited = viewModel?.isInvited(it) ?: false
                val resources = add.context.resources
                add.background =
                    if (invited) resources.getDrawable(R.drawable.ic_call_button_done, add.context.theme)
                    else resources.getDrawable(R.drawable.ic_call_button, add.context.theme)
            }
            // Invited state is read again at tap time rather than taken from bind. For example,
            // isInvited true leads to uninviteUser and the plain icon.
            itemView.setOnClickListener { view ->
                item.add = !item.add
                hideKeyboard()
                val resources = view.context.resources
                item.id?.let {
                    // Without a view model the uninvite branch is taken
                    val invited = viewModel?.isInvited(it)
                    if (invited == false) {
                        viewModel?.inviteUser(it)
                        add.background =
                            resources.getDrawable(R.drawable.ic_call_button_done, view.context.theme)
                    } else {
                        viewModel?.uninviteUser(it)
                        add.background =
                            resources.getDrawable(R.drawable.ic_call_button, view.context.theme)
                    }
                }
            }
        }
    }
}
