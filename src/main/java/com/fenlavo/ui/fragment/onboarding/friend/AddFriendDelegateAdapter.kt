/*
 * Renders one contact row of the add-friend list and invites that contact when the row is tapped.
 * FriendAdapter hands creation and binding to this delegate, which casts to ContactViewHolder and
 * Contact. bind fills in the name and formatted number, gives the button an Add or Done look from
 * the view model's invite state, attaches the click handler, and shows either a circular photo or
 * initials. Each holder builds its own PhoneNumberUtil from the row's context.
 */
package com.fenlavo.ui.fragment.onboarding.friend

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenlavo.R
import com.fenlavo.ui.adapter.ViewType
import com.fenlavo.ui.adapter.ViewTypeDelegateAdapter
import com.fenlavo.ui.dialog.contact.adapter.Contact
import com.fenlavo.utils.ContactUtils
import com.fenlavo.utils.PhoneUtils
import com.fenlavo.utils.inflate
import com.fenlavo.viewmodel.onboarding.AddFriendFragmentViewModel
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class AddFriendDelegateAdapter(
    private val viewModel: AddFriendFragmentViewModel?
) : ViewTypeDelegateAdapter {
    override fun onCreateViewHolder(parent: ViewGroup): ContactViewHolder {
        // The inflated layout must contain imgPhoto, lblAvatar, lblName, lblPhoneNumber and
        // btnInvite, which the holder looks up once when it is constructed.
        return ContactViewHolder(parent.inflate(R.layout.li_add_friend))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, item: ViewType) {
        (holder as ContactViewHolder).bind(item as Contact, viewModel)
    }

    class ContactViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView) {

        private var phoneNumberUtil: PhoneNumberUtil =
            PhoneNumberUtil.createInstance(itemView.context)
        private val photo = itemView.findViewById<ImageView>(R.id.imgPhoto)
        private val photoLabel = itemView.findViewById<TextView>(R.id.lblAvatar)
        private val name = itemView.findViewById<TextView>(R.id.lblName)
        private val phone = itemView.findViewById<TextView>(R.id.lblPhoneNumber)
        val invite = itemView.findViewById<Button>(R.id.btnInvite)

        fun bind(item: Contact, viewModel: AddFriendFragmentViewModel?) {

            name.text = ContactUtils.getFullName(item.firstName, item.lastName)
            val phoneNum = PhoneUtils.getPhoneNum(item.phoneElements)
            phone.text = PhoneUtils.formatNumber(phoneNum, phoneNumberUtil)

            // A contact with no phone number is never invited, so its button reads Add.
            if (invite != null) {
                // A null view model takes the Done branch, so without one every row shows as
                // already handled.
                if (viewModel != null && !viewModel.isAlreadyInvited(phoneNum)) {
                    invite.background =
                        invite.resources.getDrawable(R.drawable.bg_contact_invite, invite.context.theme)
                    invite.text = invite.resources.getString(R.string.add)
                    invite.setTextColor(invite.resources.getColor(R.color.w1, invite.context.theme))
                } else {
                    invite.background =
                        invite.resources.getDrawable(R.drawable.bg_contact_done, invite.context.theme)
                    invite.text = invite.resources.getString(R.string.done)
                    invite.setTextColor(
                        invite.resources.getColor(
                            R.color.violet,
                            invite.context.theme
                        )
                    )
                }
            }

            // Every tap switches the button to Done, while inviteContact runs only for a non-empty
            // number and a non-null view model. The listener is replaced on each bind, so a
            // recycled row acts on its newest contact.
            itemView.setOnClickListener { view ->
                val resources = view.context.resources
                invite.background = resources.getDrawable(R.drawable.bg_contact_done, itemView.context.theme)
                invite.text = resources.getString(R.string.done)
                invite.setTextColor(resources.getColor(R.color.violet, itemView.context.theme))

                // Send Invite
                if (phoneNum.isNotEmpty()) {
                    viewModel?.inviteContact(phoneNum)
                }
            }

            // Set Photo
            if (item.photoUri == null) {
                // Both views are set on every bind because holders are recycled: a row that last
                // showed a photo must hide it again when the next contact has none.
                photo.visibility = View.INVISIBLE
                photoLabel.visibility = View.VISIBLE
                photoLabel.text = ContactUtils.getInitials(item.firstName, item.lastName)
            } else {
                photo.visibility = View.VISIBLE
                photoLabel.visibility = View.INVISIBLE

                // Glide loads the URI asynchronously and crops it to a circle. Because the request
                // targets this ImageView, a later load into the same view replaces it.
                Glide.with(photo)
                    .load(item.photoUri)
                    .apply(RequestOptions.circleCropTransform())
                    .into(photo)
            }
        }
    }
}
