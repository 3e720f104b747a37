/*
 * Gson model that puts a PhoneNumberElement under the JSON key work, as a PhoneElement subclass.
 */
package com.fenlavo.bl.network.gson

import com.google.gson.annotations.SerializedName

data class WorkElement(@SerializedName("work") var element: PhoneNumberElement) : PhoneElement()
