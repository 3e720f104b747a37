/*
 * Backs the onboarding step where the user picks a username. onViewCreated loads the stored user,
 * and both network calls take that user's access token: checkUsername asks the server about a
 * candidate name, and setUsername saves the chosen name and then sends the device's FCM token.
 * Results reach the view through two LiveData flags. The username flag is posted only at the end
 * of the save-then-token chain.
 */
package com.fenlavo.viewmodel.onboarding

import androidx.lifecycle.MutableLiveData

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.fenlavo.bl.db.Repository
import com.fenlavo.bl.db.entity.User
import com.fenlavo.bl.network.ApiClient
import com.fenlavo.utils.Preferences
import com.fenlavo.viewmodel.BaseViewModel

import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import org.json.JSONObject

class UsernameFragmentViewModel @Inject constructor() : BaseViewModel() {
    @Inject lateinit var apiClient: ApiClient
    @Inject lateinit var repository: Repository
    @Inject lateinit var preferences: Preferences
    @Inject lateinit var mixpanel: MixpanelAPI

    /**
     * Replaced on each token send, and the previous request is disposed first, so only the latest
     * one can post a result.
     */
    private var fcmTokenDisposable: Disposable? = null
    private var userNameDisposable: Disposable? = null

    /**
     * Filled asynchronously by onViewCreated. Until getUser emits, every request sees no token and
     * reports either taken or not set.
     */
    private var user: User? = null
    /**
     * Holds the last posted outcome, or null after clearValues.
     */
    private val usernameSet = MutableLiveData<Boolean>()
    private val userTaken = MutableLiveData<Boolean>()

    override fun onViewCreated() {
        val disposable = repository.getUser()
                .subscribeOn(Schedulers.io())
                .subscribe {
                    // This runs on the io scheduler, so user is written off the main thread; the
                    // callbacks below use postValue for the same reason.
                    user = it
                }
        addDisposable(disposable)
    }

    fun checkUsername(username: String) {
        // Disposing the earlier check first means only the most recent name can post to userTaken.
        userNameDisposable?.dispose()
        val authKey = user?.accessToken

        // With no token the name is reported as taken. This happens, for example, when the method
        // is called before getUser has emitted.
        if(authKey == null || authKey.isEmpty())
            userTaken.postValue(true)
        else {
            userNameDisposable = apiClient.checkUsername(authKey, username)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        userTaken.postValue(true)
                    }, {
                        userTaken.postValue(false)
                    })
        }
    }

    fun setUsername(username: String) {
        val authKey = user?.accessToken

        if(authKey == null || authKey.isEmpty())
            usernameSet.postValue(false)
        else {
            // Success does not post usernameSet here. sendFcmToken posts the outcome after its own
            // request, so the flag becomes true only if the update and the token call both
            // succeed.
            userNameDisposable = apiClient.updateUsername(username, authKey)
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        sendFcmToken()
                        // The names go to Mixpanel both as super properties attached to later
                        // events and as people-profile fields; the username goes only to the
                        // profile.
                        val properties = JSONObject()
                        properties.put("\$first_name", user?.firstName)
                        properties.put("\$last_name", user?.lastName)


                        mixpanel.registerSuperProperties(properties)
                        mixpanel.people.set("\$first_name", user?.firstName)
                        mixpanel.people.set("\$last_name", user?.lastName)
                        mixpanel.people.set("username", username)
                    }, {
                        usernameSet.postValue(false)
                    })
        }
    }

    fun clearValues() {
        // Uses setValue, so it must be called on the main thread, unlike the posting callbacks.
        // userTaken is left as it is.
        usernameSet.value = null
    }

    private fun sendFcmToken() {
        // With no stored token the save is reported as failed, even though the username update has
        // already succeeded.
        if (preferences.getFcmToken() != null) {
            val fcmToken = preferences.getFcmToken()
            if (fcmToken != null) {
                fcmTokenDisposable?.dispose()
                // The non-null assertions rely on setUsername having found a token before this
                // chain started.
                fcmTokenDisposable = apiClient.sendFcmToken(fcmToken, user!!.accessToken!!)
                        .subscribeOn(Schedulers.io())
                        .subscribe({
                            usernameSet.postValue(true)
                        }, {
                            usernameSet.postValue(false)
                        })
            }
        } else {
            usernameSet.postValue(false)
        }
    }

    /**
     * The check, update and token requests are held apart from the base class's subscriptions, so
     * they are disposed here.
     */
    override fun onCleared() {
        super.onCleared()
        userNameDisposable?.dispose()
        fcmTokenDisposable?.dispose()
    }

    fun isUsernameTaken(): MutableLiveData<Boolean> {
        return userTaken
    }

    fun isUsernameSet(): MutableLiveData<Boolean> {
        return usernameSet
    }
}
