/*
 * Handles the phone-number step of onboarding. onViewCreated must run first, because it creates
 * the libphonenumber helper that the validation and formatting methods use. It also picks a
 * default region from the network country, falling back to the device locale. The region's ISO
 * code goes into countryCode and its calling code into countryCodeNum, and setCountry overrides
 * both. Validation and formatting strip the input down to digits and build a PhoneNumber from
 * them. registerPhoneNumber asks the server for an auth code. On success it clears the repository
 * and stores the country and number in preferences, and it reports the outcome through
 * isPhoneRegistered.
 */
package com.fenlavo.viewmodel.onboarding

import android.annotation.SuppressLint
import android.content.Context
import android.telephony.TelephonyManager
import androidx.lifecycle.MutableLiveData
import com.fenlavo.bl.db.Repository
import com.fenlavo.bl.network.ApiClient
import com.fenlavo.ui.dialog.country.Country
import com.fenlavo.utils.Preferences
import com.fenlavo.viewmodel.BaseViewModel
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.michaelrocks.libphonenumber.android.Phonenumber
import io.reactivex.schedulers.Schedulers
import java.util.Locale
import javax.inject.Inject
import timber.log.Timber

class RegisterPhoneFragmentViewModel @Inject constructor() : BaseViewModel() {
    /**
     * Holds a region ISO code such as "DE", while countryCodeNum holds its numeric calling code,
     * 49 for that region.
     */
    var countryCode: String? = null
        private set

    val countryCodeNum = MutableLiveData<Int>()
    val isPhoneRegistered = MutableLiveData<Boolean>()

    @Inject @SuppressLint("StaticFieldLeak") lateinit var context: Context
    @Inject lateinit var telephonyManager: TelephonyManager

    @Inject lateinit var apiClient: ApiClient
    @Inject lateinit var preferences: Preferences
    @Inject lateinit var repository: Repository

    private lateinit var phoneUtils: PhoneNumberUtil

    override fun onViewCreated() {
        phoneUtils = PhoneNumberUtil.createInstance(context)
        updateCountryCodeNumber()
    }

    private fun updateCountryCodeNumber() {
        // The network ISO comes back in lower case, so "de" becomes "DE"; it can be empty without
        // a network, which triggers the locale fallback.
        var iso = telephonyManager.networkCountryIso.toUpperCase()
        if (iso.isEmpty()) {
            iso = Locale.getDefault().country
        }
        countryCode = iso
        // libphonenumber returns 0 for a region it does not know.
        countryCodeNum.postValue(phoneUtils.getCountryCodeForRegion(countryCode))
    }

    fun setCountry(country: Country) {
        countryCode = country.countryCode
        // countryNum must be non-null and numeric, or this call throws.
        countryCodeNum.postValue(country.countryNum!!.toInt())
    }

    fun isValidPhoneNumber(countryCode: Int, nationalNUmber: String): Boolean {
        // Keeps only digits, so "(555) 123-4567" becomes "5551234567".
        val nationalNumberSan = nationalNUmber.replace("[^0-9]".toRegex(), "")
        if (nationalNumberSan.isEmpty()) {
            return false
        }
        val phoneNumber = Phonenumber.PhoneNumber()
        phoneNumber.setCountryCode(countryCode)
        try {
            // toLong throws for a digit string beyond the Long range, which is treated as an
            // invalid number.
            phoneNumber.setNationalNumber(nationalNumberSan.toLong())
        } catch (e: Exception) {
            return false
        }
        return phoneUtils.isValidNumber(phoneNumber)
    }

    fun formatNumber(countryCode: Int, nationalNUmber: String): String? {
        val nationalNumberSan = nationalNUmber.replace("[^0-9]".toRegex(), "")
        val phoneNumber = Phonenumber.PhoneNumber()

        // Empty or unparsable input yields an empty string, not null.
        if (nationalNumberSan.isEmpty()) {
            return ""
        }

        phoneNumber.setCountryCode(countryCode)
        try {
            phoneNumber.setNationalNumber(nationalNumberSan.toLong())
        } catch (e: Exception) {
            return ""
        }

        var formattedNumber = phoneUtils.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
        if (formattedNumber.startsWith("0")) {
            // Strip a leading 0 from the national format
            formattedNumber = formattedNumber.substring(1)
        }

        return formattedNumber
    }

    fun registerPhoneNumber(countryCode: String, phoneNum: String) {
        // The server gets the digits-only number, while preferences keep phoneNum exactly as
        // typed.
        val nationalNumberSan = phoneNum.replace("[^0-9]".toRegex(), "")

        val disposable = apiClient.requestAuthCode(nationalNumberSan, countryCode)
            .subscribeOn(Schedulers.io())
            .subscribe({
                // Stored local data is wiped only after the server accepts the request.
                repository.clearAll()
                preferences.setCountryCode(countryCode)
                preferences.setPhoneNumber(phoneNum)
                isPhoneRegistered.postValue(true)
            }, {
                // The error is logged, then false is posted so the UI can react.
                Timber.e(it)
                isPhoneRegistered.postValue(false)
            })
        addDisposable(disposable)
    }

    fun resetRegistration() {
        // Must run on the main thread; clearing the value stops an old result from being delivered
        // again.
        isPhoneRegistered.value = null;
    }
}
