/*
 * Onboarding screen that lists the device's contacts so the user can invite friends, then finishes
 * onboarding. setViewModel logs the screen event and returns an activity-scoped view model.
 * initViews wires the Done label to complete onboarding and navigate, a search box that rebuilds
 * the list through updateContactData and FriendAdapter.setData, the list itself, and a status
 * label driven by the observed invite count. updateContactData reads contacts only when
 * READ_CONTACTS is granted, filters by name, and passes the result through removeEmptyContacts.
 */
package com.fenlavo.ui.fragment.onboarding.friend

import android.Manifest
import android.content.pm.PackageManager
import android.os.Bundle
import android.widget.SearchView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.navigation.fragment.NavHostFragment
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.fenlavo.R
import com.fenlavo.ui.adapter.ViewType
import com.fenlavo.ui.dialog.contact.adapter.Contact
import com.fenlavo.ui.fragment.BaseFragment
import com.fenlavo.utils.hideKeyboard
import com.fenlavo.viewmodel.onboarding.AddFriendFragmentViewModel
import javax.inject.Inject

class AddFriendFragment : BaseFragment<AddFriendFragmentViewModel>() {
    @Inject
    lateinit var mixpanel: MixpanelAPI

    private lateinit var contactAdapter: FriendAdapter

    /**
     * The screen-presented event is sent on each call, before the lookup. Scoping to the activity
     * gives fragments of that activity one shared instance. With no activity attached this returns
     * null, and every viewModel?. call below then does nothing.
     */
    override fun setViewModel(): AddFriendFragmentViewModel? {

        // Track onboarding events
        mixpanel.track("login_add_friends_screen_presented")

        activity?.let {
            return ViewModelProviders
                .of(it, viewModelFactory)
                .get(AddFriendFragmentViewModel::class.java)
        }

        return null
    }

    override fun setLayout(): Int {
        return R.layout.frg_add_friend
    }

    override fun initViews(savedInstanceState: Bundle?) {

        val done: TextView? = requireView().findViewById(R.id.lblDone)
        done?.setOnClickListener {

            // Mark onboarding as complete
            viewModel?.onboardingComplete()

            val navController = NavHostFragment.findNavController(this)
            // Checking the current destination handles a second tap that arrives after navigation
            // has already left this screen. Without the check, it would call an action the new
            // destination does not have, which NavController rejects with an exception.
            if (navController.currentDestination?.id == R.id.addFriendFragment) {
                navController.navigate(AddFriendFragmentDirections.action_addFriendFragment_to_roomFragment())
            }
        }

        val search: SearchView? = requireView().findViewById(R.id.search)
        search?.setOnQueryTextListener(object : SearchView.OnQueryTextListener {
            // Submit only hides the keyboard, because filtering already happens on each text
            // change.
            override fun onQueryTextSubmit(query: String?): Boolean {
                activity?.let {
                    it.hideKeyboard(requireView().findViewById(R.id.search))
                }
                return true
            }

            override fun onQueryTextChange(newText: String?): Boolean {
                // Null and empty text both become "", which updateContactData treats as no filter,
                // so the full list returns.
                val contacts = if (newText == null || newText.isEmpty())
                    updateContactData("")
                else
                    updateContactData(newText)
                contactAdapter.setData(contacts)
                return true
            }

        })

        val friends: RecyclerView? = requireView().findViewById(R.id.lstFriends)
        friends?.run {
            layoutManager = LinearLayoutManager(friends.context, LinearLayoutManager.VERTICAL, false)
            // contactAdapter is assigned only here, so the search listener above depends on
            // lstFriends being present before any text change. Passing null asks for the
            // unfiltered list.
            contactAdapter =
                FriendAdapter(updateContactData(null), viewModel)
            adapter = contactAdapter
        }

        // Observed with the fragment as lifecycle owner. Counts 0, 1 and 2 show that 3, 2 or 1
        // more friends are needed; 3 or more, or any other value, shows the woohoo text.
        viewModel?.getNumberOfInvited()?.observe(this, Observer<Int> {
            it?.let {
                val status: String = when (it) {
                    0 -> {
                        getString(R.string.last_step_add_3_friends)
                    }
                    1 -> {
                        getString(R.string.last_step_add_2_friends)
                    }
                    2 -> {
                        getString(R.string.last_step_add_1_friends)
                    }
                    else -> {
                        getString(R.string.last_step_woohoo)
                    }
                }

                requireView().findViewById<TextView>(R.id.lblStatus)?.run {
                    this.text = status
                }
            }
        })
    }

    /**
     * Returns an empty list when the context is gone, READ_CONTACTS is not granted, or there is no
     * view model or contact list. A blank search keeps every contact. Otherwise a contact is kept
     * when its first or last name contains the search text, ignoring case, so "an" keeps both Dana
     * and a contact whose last name is Tran.
     */
    private fun updateContactData(search: String?): ArrayList<ViewType> {
        val items: ArrayList<ViewType> = ArrayList()

        context?.let { context ->
            if (ContextCompat.checkSelfPermission(
                    context,
                    Manifest.permission.READ_CONTACTS
                ) == PackageManager.PERMISSION_GRANTED
            ) {

                viewModel?.getContacts(context)?.let { availableContacts ->
                    val searchedContacts = ArrayList<Contact>()

                    if (search.isNullOrBlank()) {
                        searchedContacts.addAll(availableContacts)
                    } else {
                        availableContacts.forEach { contact ->
                            contact.firstName?.let { firstName ->
                                if (firstName.toLowerCase().contains(search.toLowerCase())) {
                                    searchedContacts.add(contact)
                                    // Moving on to the next contact here stops a contact whose
                                    // first and last names both match from being added twice.
                                    return@forEach
                                }
                            }

                            contact.lastName?.let { lastName ->
                                if (lastName.toLowerCase()
                                        .contains(search.toLowerCase())) {
                                    searchedContacts.add(contact)
                                }
                            }
                        }
                    }

                    if (searchedContacts.isNotEmpty()) {
                        items.addAll(searchedContacts)
                    }
                }
            }
        }

        // Pruning runs after filtering, so a contact matched only by last name is still dropped
        // when its first name is null or empty.
        return removeEmptyContacts(items)
    }

    /**
     * Keeps only Contact items with a non-empty first name, in their original order; any other
     * ViewType is dropped.
     */
    private fun removeEmptyContacts(contacts: ArrayList<ViewType>): ArrayList<ViewType> {
        val items: ArrayList<ViewType> = ArrayList()

        contacts.forEach {
            when (it) {
                is Contact -> {
                    if (it.firstName != null && it.firstName!!.isNotEmpty()) {
                        items.add(it)
                    }
                }
            }
        }

        return items
    }
}
