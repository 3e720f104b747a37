/*
 * Groups up to one number each for mobile, work and home; absent kinds stay null.
 */
package com.fenlavo.bl.network.gson

import com.google.gson.annotations.SerializedName

data class PhoneNumberDictionary (@SerializedName("mobile") var mobile: PhoneNumberElement?,
                                  @SerializedName("work") var work: PhoneNumberElement?,
                                  @SerializedName("home") var home: PhoneNumberElement?)
