/*
 * Wraps a number, serialized as an object under key "home".
 */
package com.fenlavo.bl.network.gson

import com.google.gson.annotations.SerializedName

data class HomeElement (@SerializedName("home") var element: PhoneNumberElement) : PhoneElement()
