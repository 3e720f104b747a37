/*
 * Tracks which phone contacts the user invites during onboarding and sends each invite to the
 * server. onViewCreated must run first. It loads the device contacts and starts an io-thread read
 * of the stored user. Until a user with an access token arrives, inviteContact does nothing.
 * Invited numbers are kept in memory, and their count is published through invitedNum.
 */
package com.fenlavo.viewmodel.onboarding

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.fenlavo.bl.db.Repository
import com.fenlavo.bl.db.entity.User
import com.fenlavo.bl.network.ApiClient
import com.fenlavo.ui.dialog.contact.adapter.Contact
import com.fenlavo.utils.ContactUtils
import com.fenlavo.utils.Preferences
import com.fenlavo.viewmodel.BaseViewModel

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class AddFriendFragmentViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    @SuppressLint("StaticFieldLeak")
    lateinit var context: Context

    @Inject
    lateinit var preferences: Preferences

    private lateinit var phoneUtils: PhoneNumberUtil
    private var user: User? = null
    private lateinit var contacts: ArrayList<Contact>
    private val invited = ArrayList<String>()
    private val invitedNum = MutableLiveData<Int>()
    /**
     * Counts the distinct numbers added to invited, so it always equals invited.size, and it is
     * the value that invitedNum publishes.
     */
    private var counter: Int = 0

    init {
        contacts = ArrayList()
    }

    override fun onViewCreated() {
        contacts = ContactUtils().getContactList(context)
        phoneUtils = PhoneNumberUtil.createInstance(context)

        addDisposable(
            repository.getUser().subscribeOn(Schedulers.io())
                .subscribe { user -> this.user = user }
        )
    }

    /**
     * Returns the cached list. Contacts are read again from the given context when the cache is
     * empty or forceReload is true.
     */
    fun getContacts(context: Context, forceReload: Boolean = false): ArrayList<Contact> {
        if (contacts.isEmpty() || forceReload) {
            contacts = ContactUtils().getContactList(context)
        }
        return contacts
    }

    fun inviteContact(phoneNumber: String) {
        if (user != null && user?.accessToken != null) {
            // Numbers match by exact string. Inviting the same number twice leaves counter at 1,
            // and 1 is posted only on the first call.
            if (!invited.contains(phoneNumber)) {
                invited.add(phoneNumber)
                counter++
                invitedNum.postValue(counter)
            }

            if (phoneNumber.isNotBlank()) {
                // Errors are only logged and success is ignored, so the invited count stays as it
                // is whatever the request's outcome.
                addDisposable(apiClient.inviteContact(user!!.accessToken!!, phoneNumber)
                        .subscribeOn(Schedulers.io())
                        .subscribe(
                                {
                                },
                                {
                                    Timber.e(it, "Unable to invite contact $phoneNumber")
                                }
                        )
                )
            }
        }
    }

    fun isAlreadyInvited(number: String): Boolean {
        return invited.contains(number)
    }

    fun onboardingComplete() {
        preferences.isOnboardingComplete = true
    }

    fun getNumberOfInvited() = invitedNum
}
