package com.fenlavo.bl.model

import com.google.gson.annotations.SerializedName
import com.fenlavo.ui.adapter.AdapterConstants
import com.fenlavo.ui.adapter.ViewType

/**
 * Gson fills these fields by the listed JSON keys, so renaming a property is safe but changing a
 * key string breaks parsing.
 */
data class Friend(
        @SerializedName("id") var id:String?,
        @SerializedName("photo_url") var photo:String?,
        @SerializedName("first_name") var firstName:String?,
        @SerializedName("last_name") var lastName:String?,
        @SerializedName("username") var username:String?,
        var add:Boolean) : ViewType {
    /**
     * Fixed view type FRIENDS tells the list adapter to render this row as a friend item.
     */
    override fun getViewType() = AdapterConstants.FRIENDS
}
