/*
 * Drives the SMS code step of onboarding. The screen feeds digits into authCode, and checkAuthCode
 * sends them with the phone number and country code saved in preferences. A valid reply stores the
 * user locally, identifies them in Mixpanel and posts true to codeAccepted. resendCode asks the
 * server for a new code and reports through codeResend. onViewCreated must run before
 * getFormattedPhoneNumber, which needs phoneUtils.
 */
package com.fenlavo.viewmodel.onboarding

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.MutableLiveData

import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.fenlavo.bl.db.Repository
import com.fenlavo.bl.network.ApiClient
import com.fenlavo.utils.PhoneUtils
import com.fenlavo.utils.Preferences
import com.fenlavo.viewmodel.BaseViewModel

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import timber.log.Timber

class AuthCodeFragmentViewModel @Inject constructor() : BaseViewModel() {

    @Inject
    lateinit var repository: Repository

    @Inject
    lateinit var apiClient: ApiClient

    @Inject
    @SuppressLint("StaticFieldLeak")
    lateinit var context: Context

    @Inject
    lateinit var preferences: Preferences

    @Inject
    lateinit var mixpanel: MixpanelAPI

    private lateinit var phoneUtils: PhoneNumberUtil

    private val codeResend = MutableLiveData<Boolean>()
    private val codeAccepted = MutableLiveData<Boolean>()

    private var authCode: String = ""

    fun getAuthCode(): String {
        return authCode
    }

    override fun onViewCreated() {
        phoneUtils = PhoneNumberUtil.createInstance(context)
    }

    fun resendCode() {

        val code = preferences.getCountryCode()
        val number = preferences.getPhoneNumber()

        if (code != null && number != null) {
            // Posts false both when the request fails and when the saved country code or number is
            // missing, so an observer always gets an answer.
            addDisposable(apiClient.requestAuthCode(number, code)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            {
                                codeResend.postValue(true)
                            },
                            {
                                Timber.e(it)
                                codeResend.postValue(false)
                            }
                    )
            )
        } else {
            codeResend.postValue(false)
        }
    }

    fun checkAuthCode() {

        val code = preferences.getCountryCode()
        val number = preferences.getPhoneNumber()

        if (code != null && number != null) {
            // If either saved value is missing, no request is made and codeAccepted receives
            // nothing.
            addDisposable(apiClient.checkAuthCode(number, code, authCode)
                    .subscribeOn(Schedulers.io())
                    .subscribe(
                            { user ->
                                if (user.id.isNullOrEmpty().not()) {
                                    repository.insertUser(user)

                                    // Ties Mixpanel events and the people profile to the server
                                    // user id.
                                    mixpanel.identify(user.id.toString())
                                    mixpanel.people.identify(user.id.toString())
                                    mixpanel.alias(user.id.toString(), null)

                                    codeAccepted.postValue(true)
                                } else
                                    codeAccepted.postValue(false)
                            },
                            {
                                Timber.e(it)
                                codeAccepted.postValue(false)
                            }
                    )
            )
        }
    }

    fun clearValues() {
        // Uses setValue, so this must be called on the main thread. Clearing keeps a re-attached
        // observer from acting on the previous result.
        codeAccepted.value = null
    }

    fun addCodeChar(code: String) {
        // The length is checked before appending, so the four-character cap holds for
        // one-character input: after "1234", adding "5" changes nothing.
        if (authCode.length < 4) {
            authCode += code
        }
    }

    fun removeLastChar() {
        if (authCode.isNotEmpty()) {
            authCode = authCode.substring(0, authCode.length - 1)
        }
    }

    fun getFormattedPhoneNumber(): String? {
        val phoneNumber = preferences.getPhoneNumber()
        return PhoneUtils.formatNumber(phoneNumber, phoneUtils)
    }

    fun isCodeResend(): MutableLiveData<Boolean> = codeResend

    fun isCodeAccepted(): MutableLiveData<Boolean> = codeAccepted
}
