package com.fenlavo.ui.dialog.contact.adapter

import com.fenlavo.ui.adapter.AdapterConstants
import com.fenlavo.ui.adapter.ViewType

data class ContactInRoom(var photo: String?, var firstName: String?,
                         var lastName: String?, var username: String?) : ViewType {
    override fun getViewType(): Int {
        // Must stay CONTACT_IN_ROOM, the key ContactAdapter registers for
        // ContactInRoomDelegateAdapter.
        return AdapterConstants.CONTACT_IN_ROOM
    }
}
