/*
 * Gson body holding one string under the JSON key token.
 */
package com.fenlavo.bl.network.gson

import com.google.gson.annotations.SerializedName

data class TokenRequest(@SerializedName("token") val token: String)
