package com.fenlavo.ui.dialog.contact.adapter

import com.fenlavo.bl.network.gson.BasicPhoneData
import com.fenlavo.ui.adapter.AdapterConstants
import com.fenlavo.ui.adapter.ViewType

import java.util.ArrayList

data class Contact(var id: String?, var photoUri: String?,
                   var firstName: String?, var lastName: String?,
                   var phoneElements: ArrayList<BasicPhoneData>, var invited: Boolean) : ViewType {
    /**
     * Must stay CONTACT, the key ContactAdapter registers for ContactDelegateAdapter; another value
     * would bind this item with the wrong holder.
     */
    override fun getViewType(): Int {
        return AdapterConstants.CONTACT
    }
}
