/*
 * Phone number helpers built on the Android port of libphonenumber, using a PhoneNumberUtil passed
 * in by the caller. They validate a friend's number, format a number for display, and pick one
 * number from a contact's list. Parse failures are caught and turned into fallback results instead
 * of being thrown.
 */
package com.fenlavo.utils

import com.fenlavo.bl.network.gson.BasicPhoneData
import io.michaelrocks.libphonenumber.android.PhoneNumberUtil

class PhoneUtils {

    companion object {
        /**
         * With a null region, the first parse succeeds only for numbers written with a leading
         * "+". Otherwise the user's own parsed number is reused with its national number replaced,
         * so a friend's "07911123456" under a "+44" user becomes "+447911123456" if valid. toLong
         * drops leading zeros and throws on non-digits, and in that case the result is "".
         */
        fun getValidNumber(friendNumber: String, phoneUtils: PhoneNumberUtil, userPhone: String?): String {
            try {
                val native = phoneUtils.parse(friendNumber, null)
                if (phoneUtils.isValidNumber(native))
                    return friendNumber
            } catch (e: Exception) {
            }
            userPhone?.let {
                try {
                    val native = phoneUtils.parse(userPhone, null)
                    native.setNationalNumber(friendNumber.toLong())
                    if (phoneUtils.isValidNumber(native))
                        return phoneUtils.format(native, PhoneNumberUtil.PhoneNumberFormat.E164)
                } catch (e: Exception) {
                }
            }
            return ""
        }

        /**
         * A valid number becomes "+country national" with a leading trunk "0" removed, e.g. "+44
         * 20 7946 0000". Unparseable or invalid input is returned unchanged, and null stays null.
         */
        fun formatNumber(number: String?, phoneUtils: PhoneNumberUtil): String? {
            number?.let {
                try {
                    val phoneNumber = phoneUtils.parse(number, null)
                    if (phoneUtils.isValidNumber(phoneNumber)) {
                        val formatted =
                                phoneUtils.format(phoneNumber, PhoneNumberUtil.PhoneNumberFormat.NATIONAL)
                        return "+${phoneNumber.countryCode} ${formatted.let { if (formatted.startsWith("0")) formatted.substring(1) else formatted }}"
                    }
                } catch (e: Exception) {
                }
            }
            return number
        }

        // a mobile number wins, then home, then work
        fun getPhoneNum(phoneElements: ArrayList<BasicPhoneData>): String {
            var anyNumber = ""
            var homeFound = false
            for (element in phoneElements) {
                // The first mobile entry returns at once, regardless of what came before it.
                if (BasicPhoneData.TYPE_MOBILE == element.type) return element.number
                if (BasicPhoneData.TYPE_HOME == element.type) {
                    anyNumber = element.number
                    homeFound = true
                }
                // homeFound stops a later work number from replacing a home one. Among several
                // home numbers the last one wins, and an empty list gives "".
                if (BasicPhoneData.TYPE_WORK == element.type && !homeFound)
                    anyNumber = element.number
            }
            return anyNumber
        }
    }
}
