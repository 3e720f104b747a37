/*
 * Wraps a number, serialized as an object under key "mobile".
 */
package com.fenlavo.bl.network.gson

import com.google.gson.annotations.SerializedName

data class MobileElement (@SerializedName("mobile") var element: PhoneNumberElement) : PhoneElement()
