/*
 * Gson model for a reply that carries one token string, kept as a var.
 */
package com.fenlavo.bl.network.gson

import com.google.gson.annotations.SerializedName

data class VideoTokenResponse(
    @SerializedName("token")
    var token: String,
)
