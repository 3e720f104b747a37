/*
 * Request body pairing a contact list with a locale string.
 */
package com.fenlavo.bl.network.gson

import com.google.gson.annotations.SerializedName

data class ContactsRequest (@SerializedName("contacts") var contacts: List<ContactElement>, @SerializedName("locale") var locale: String)
