/*
 * One phone number split into country code and digits, both strings.
 */
package com.fenlavo.bl.network.gson

import com.google.gson.annotations.SerializedName

data class PhoneNumberElement (@SerializedName("countryCode") var countryCode: String,
                               @SerializedName("digits") var digits: String)
