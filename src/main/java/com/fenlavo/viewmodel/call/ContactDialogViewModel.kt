/*
 * Holds the state of a contact dialog. It loads the stored user once, then uses that user's access
 * token to search users over the API and to send phone-number invites. Picked user ids live in
 * invitedUsers, and each change to that list posts whether any ids remain to the invite LiveData.
 * Search results and search failures both reach the view through the searchUser LiveData.
 */
package com.fenlavo.viewmodel.call

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.fenlavo.bl.db.Repository
import com.fenlavo.bl.db.entity.User
import com.fenlavo.bl.model.Friend
import com.fenlavo.bl.network.ApiClient
import com.fenlavo.utils.Preferences
import com.fenlavo.viewmodel.BaseViewModel

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.schedulers.Schedulers

import java.util.Collections

import javax.inject.Inject

import org.json.JSONObject

import timber.log.Timber

class ContactDialogViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    @SuppressLint("StaticFieldLeak")
    lateinit var context: Context
    @Inject
    lateinit var preferences: Preferences
    @Inject
    lateinit var repository: Repository
    @Inject
    lateinit var apiClient: ApiClient
    @Inject
    lateinit var mixpanel: MixpanelAPI
    /**
     * Stays null until the repository emission from onViewCreated arrives, and until then searches
     * post empty results and contact invites do nothing.
     */
    private var user: User? = null
    private val invite = MutableLiveData<Boolean>()
    val invitedUsers = ArrayList<String>()
    private val searchUser = MutableLiveData<List<Friend>>()
    /**
     * Holds the phone numbers passed to inviteContact while a token exists; clearData leaves this
     * list untouched.
     */
    private val invitedContact = ArrayList<String>()
    private lateinit var phoneUtils: PhoneNumberUtil

    /**
     * Must run before searchUser or inviteContact, because both read the user that this loads on
     * the io scheduler.
     */
    override fun onViewCreated() {
        phoneUtils = PhoneNumberUtil.createInstance(context)
        addDisposable(
            repository.getUser()
                .subscribeOn(Schedulers.io())
                .subscribe {
                    user = it
                }
        )
    }

    fun searchUser(username: String?) {
        // A missing token or a null query posts an empty list, so observers still get a result.
        if (user?.accessToken != null && username != null) {
            addDisposable(
                apiClient.getUsers(user!!.accessToken!!, username)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        searchUser.postValue(it)
                    }, {
                        // API errors are also shown as no matches.
                        searchUser.postValue(Collections.emptyList())
                    })
            )
        } else {
            searchUser.postValue(Collections.emptyList())
        }
    }

    fun inviteUser(userId: String) {
        // Keeps ids unique, so inviting an id twice and uninviting it once leaves none.
        if (!invitedUsers.contains(userId)) {
            invitedUsers.add(userId)
        }
        invite.postValue(invitedUsers.isNotEmpty())
    }

    fun uninviteUser(userId: String) {
        invitedUsers.remove(userId)
        invite.postValue(invitedUsers.isNotEmpty())
    }

    fun clearData() {
        invitedUsers.clear()
        invite.postValue(false)
        searchUser.postValue(Collections.emptyList())
    }

    fun isContactInvited(phoneNumber: String) = invitedContact.contains(phoneNumber)

    fun inviteContact(phoneNumber: String) {
        if (user?.accessToken != null) {
            // The number is recorded before the blank check, so a blank number counts as invited
            // without any request being sent.
            invitedContact.add(phoneNumber)
            if (phoneNumber.isNotBlank()) {
                mixpanel.track("invite_user", JSONObject().apply { put("phoneNumber", phoneNumber) })
                addDisposable(
                    apiClient.inviteContact(user!!.accessToken!!, phoneNumber)
                        .subscribeOn(Schedulers.io())
                        .subscribe({}, {
                            Timber.e(it, "Unable to invite contact $phoneNumber")
                        })
                )
            }
        }
    }

    fun isInvited(userId: String): Boolean {
        return invitedUsers.contains(userId)
    }

    fun shouldInvite(): MutableLiveData<Boolean> = invite

    fun search(): MutableLiveData<List<Friend>> = searchUser
}
