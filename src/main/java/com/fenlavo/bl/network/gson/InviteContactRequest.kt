/*
 * Request body carrying the single phone number to invite.
 */
package com.fenlavo.bl.network.gson

import com.google.gson.annotations.SerializedName

data class InviteContactRequest(@SerializedName("phoneNumber") val phoneNumber: String)
