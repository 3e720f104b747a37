/*
 * Uploads the phone's contacts to the server. onViewCreated builds a phone-number parser and loads
 * the stored user. sendContacts then converts each contact's numbers into typed elements, each
 * tagged with a lowercase region, and sends them with the user's access token and a country code.
 * The outcome reaches the view as a Boolean in contactsSend, which clearValues resets to null on
 * the main thread.
 */
package com.fenlavo.viewmodel.permission

import android.telephony.TelephonyManager

import androidx.lifecycle.MutableLiveData

import com.fenlavo.SquadApp
import com.fenlavo.bl.db.Repository
import com.fenlavo.bl.db.entity.User
import com.fenlavo.bl.network.ApiClient
import com.fenlavo.bl.network.gson.BasicPhoneData
import com.fenlavo.bl.network.gson.ContactElement
import com.fenlavo.bl.network.gson.HomeElement
import com.fenlavo.bl.network.gson.MobileElement
import com.fenlavo.bl.network.gson.PhoneElement
import com.fenlavo.bl.network.gson.PhoneNumberElement
import com.fenlavo.bl.network.gson.WorkElement
import com.fenlavo.ui.dialog.contact.adapter.Contact
import com.fenlavo.viewmodel.BaseViewModel

import io.michaelrocks.libphonenumber.android.PhoneNumberUtil
import io.reactivex.schedulers.Schedulers

import java.util.ArrayList
import java.util.Locale

import javax.inject.Inject

class ContactFragmentViewModel @Inject constructor() : BaseViewModel() {
    @Inject lateinit var apiClient: ApiClient
    @Inject lateinit var repository: Repository
    @Inject lateinit var telephonyManager: TelephonyManager
    @Inject lateinit var app: SquadApp

    /**
     * Set in onViewCreated. If it is read before then, fillPhoneNum's try catches the failure and
     * uses the device-country fallback.
     */
    private lateinit var phoneUtils: PhoneNumberUtil

    private var user: User? = null
    private val contactsSend = MutableLiveData<Boolean>()

    override fun onViewCreated() {
        phoneUtils = PhoneNumberUtil.createInstance(app)

        val disposable = repository.getUser()
                .subscribeOn(Schedulers.io())
                .subscribe {
                    user = it
                }
        addDisposable(disposable)
    }

    private fun getCountryCode(): String {
        // networkCountryIso comes from the mobile network, for example "gb". When it is empty, the
        // default locale's country is returned as the locale gives it, for example "GB", without
        // lowercasing.
        var country = telephonyManager.networkCountryIso.toLowerCase()

        if (country.isEmpty())
            country = Locale.getDefault().country

        return country
    }

    fun sendContacts(contactList: ArrayList<Contact>) {
        val authKey = user?.accessToken
        // With no token nothing is sent and false is posted.
        if(authKey == null || authKey.isEmpty())
            contactsSend.postValue(false)
        else {
            val transformedContacts = transformContacts(contactList)

            val disposable = apiClient.sendContacts(authKey, transformedContacts, getCountryCode())
                    .subscribeOn(Schedulers.io())
                    .subscribe({
                        contactsSend.postValue(true)
                    }, {
                        contactsSend.postValue(false)
                    })
            addDisposable(disposable)
        }
    }

    fun clearValues() {
        contactsSend.value = null
    }

    /**
     * Maps each contact to a ContactElement in list order, keeping only the mobile, work and home
     * numbers that fillPhoneNum accepts. A contact with none of these still goes in, with an empty
     * phone list.
     */
    private fun transformContacts(list: ArrayList<Contact>): ArrayList<ContactElement> {
        val transformed = arrayListOf<ContactElement>()

        for (contact in list) {
            val newPhones = arrayListOf<PhoneElement>()
            for (phone in contact.phoneElements) {
                val element = fillPhoneNum(phone.number) ?: continue
                // other phone types are skipped
                when(phone.type) {
                    BasicPhoneData.TYPE_MOBILE -> newPhones.add(MobileElement(element))
                    BasicPhoneData.TYPE_WORK -> newPhones.add(WorkElement(element))
                    BasicPhoneData.TYPE_HOME -> newPhones.add(HomeElement(element))
                }
            }
            // The id is sent as a string, and the false and 0 arguments are the same for every
            // contact.
            transformed.add(ContactElement(contact.id.toString(), newPhones, false, 0, contact.firstName, contact.lastName))
        }

        return transformed
    }

    /**
     * Returns null only for a null or empty number. Any other input yields an element, even one
     * whose number is empty because no digits remained after stripping.
     */
    private fun fillPhoneNum(phoneNum: String?): PhoneNumberElement? {
        phoneNum?.let {
            if(it.isEmpty())
                return null

            // Strips everything but digits, so "+1 (555) 010-2000" becomes "15550102000".
            val phone = it.replace(Regex("[^0-9]"), "")
            var region: String? = null

            try {
                // Parsing with no default region needs an international prefix, so the number is
                // parsed as stored, with its plus sign; national numbers throw and land in the
                // fallback below.
                val numberProto = phoneUtils.parse(it, null)
                // For example, "+1 555 010 2000" has country code 1, which maps to region "US" and
                // is stored as "us".
                region = phoneUtils.getRegionCodeForCountryCode(numberProto.countryCode)
            } catch (ignored: Exception) {}

            // A number stored as "555 0100" has no plus sign, so it fails to parse and takes the
            // device country, giving an element such as ("de", "5550100").
            if (region == null)
                region = getCountryCode()

            return PhoneNumberElement(region.toLowerCase(), phone)
        }
        return null
    }

    fun isContactSend(): MutableLiveData<Boolean> {
        return contactsSend
    }
}
