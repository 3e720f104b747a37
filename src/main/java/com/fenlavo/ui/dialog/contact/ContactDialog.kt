package com.fenlavo.ui.dialog.contact

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.fenlavo.R
import com.fenlavo.bl.model.Friend
import com.fenlavo.di.Injectable
import com.fenlavo.ui.adapter.ViewType
import com.fenlavo.ui.dialog.contact.adapter.ContactAdapter
import com.fenlavo.ui.dialog.contact.adapter.ContactInRoom
import com.fenlavo.ui.dialog.contact.adapter.Title
import com.fenlavo.utils.hideKeyboard
import com.fenlavo.viewmodel.ViewModelFactory
import com.fenlavo.viewmodel.call.ContactDialogViewModel
import com.fenlavo.viewmodel.call.RoomFragmentViewModel
import javax.inject.Inject

/**
 * Invites people to the room: the people in it, the user's friends, users found by username and
 * the device's contacts (by text message).
 */
class ContactDialog : DialogFragment(), Injectable {

    @Inject
    lateinit var viewModelFactory: ViewModelFactory

    private var viewModel: ContactDialogViewModel? = null
    private var roomViewModel: RoomFragmentViewModel? = null
    private lateinit var contactAdapter: ContactAdapter
    private var searchText = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The style must be set before the dialog is created, which is why it is set in onCreate.
        setStyle(STYLE_NORMAL, R.style.FullScreenDialogStyle)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(R.layout.dlg_contact, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Scoped to this dialog, so the invite selection is its own. The room view model comes
        // from the activity and is shared with RoomFragment.
        viewModel = ViewModelProviders.of(this, viewModelFactory).get(ContactDialogViewModel::class.java)
            .apply { onViewCreated() }
        roomViewModel = activity?.let { ViewModelProviders.of(it, viewModelFactory).get(RoomFragmentViewModel::class.java) }

        // On first creation searchText is empty, so the list starts with the room, friends and
        // contacts sections.
        contactAdapter = ContactAdapter(items(), viewModel, ::hideKeyboard)
        view.findViewById<RecyclerView>(R.id.lstContacts).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
            adapter = contactAdapter
        }

        view.findViewById<EditText>(R.id.editSearch).addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(s: Editable?) {
                // Trimmed so that spaces alone count as no search and restore the full list
                // without a request.
                searchText = s?.toString().orEmpty().trim()
                if (searchText.isEmpty()) contactAdapter.setData(items()) else viewModel?.searchUser(searchText)
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
        })
        // Results that arrive after the field was cleared are ignored, so a late answer cannot
        // replace the sections.
        viewModel?.search()?.observe(this, Observer { found ->
            if (searchText.isNotEmpty()) contactAdapter.setData(items(found.orEmpty()))
        })

        val invite = view.findViewById<Button>(R.id.btnInvite)
        // A null value leaves the button disabled.
        viewModel?.shouldInvite()?.observe(this, Observer { invite.isEnabled = it == true })
        invite.setOnClickListener {
            viewModel?.let {
                // Copied into a new list before clearData, so clearing the selection does not
                // empty what was handed to the room.
                roomViewModel?.inviteUsers(ArrayList(it.invitedUsers))
                it.clearData()
            }
            dismiss()
        }
        view.findViewById<TextView>(R.id.lblClose).setOnClickListener { dismiss() }
    }

    /** The users found while searching, else the people in the room, the friends and the contacts. */
    private fun items(found: List<Friend> = emptyList()): List<ViewType> {
        // While searching, only the results show, under one title, and found is empty when no
        // results were passed.
        if (searchText.isNotEmpty()) return section(R.string.search_results, found)
        // Participants without a user record are left out of the in-room section.
        val inRoom = roomViewModel?.remoteParticipants()?.value.orEmpty().mapNotNull { it.user }
            .map { ContactInRoom(it.photoUrl, it.firstName, it.lastName, it.username) }
        return section(R.string.in_the_room, inRoom) +
                section(R.string.friends, roomViewModel?.friends.orEmpty()) +
                section(R.string.contacts, roomViewModel?.contacts.orEmpty())
    }

    /**
     * An empty section gets no title either. For example, having no friends means no Friends
     * heading.
     */
    private fun section(title: Int, items: List<ViewType>): List<ViewType> =
        if (items.isEmpty()) emptyList() else listOf(Title(getString(title))) + items

    private fun hideKeyboard() {
        view?.let { requireContext().hideKeyboard(it) }
    }
}
