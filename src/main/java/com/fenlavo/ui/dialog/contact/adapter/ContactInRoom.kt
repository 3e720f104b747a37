package com.fenlavo.ui.dialog.contact.adapter

import com.fenlavo.ui.adapter.ViewType

data class ContactInRoom(var photo: String?, var firstName: String?,
                         var lastName: String?, var username: String?) : ViewType {
    override fun getViewType(): Int {
        // Must stay 1, the key ContactAdapter registers for ContactInRoomDelegateAdapter.
        return 1
    }
}
