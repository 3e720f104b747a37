/*
 * Gson-mapped record of one contact: local id, phone entries, image flag, score and names.
 */
package com.fenlavo.bl.network.gson

import com.google.gson.annotations.SerializedName

import java.util.ArrayList

data class ContactElement (@SerializedName("local_id") var localId: String,
                           @SerializedName("phoneNumbers") var phoneNumbers: ArrayList<PhoneElement>,
                           @SerializedName("local_image_available") var localImageAvailable: Boolean,
                           @SerializedName("score") var score: Int,
                           @SerializedName("givenName") var givenName: String?,
                           @SerializedName("familyName") var familyName: String?)
