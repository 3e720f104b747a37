package com.fenlavo.ui.dialog.contact.adapter

import com.fenlavo.ui.adapter.ViewType

/**
 * View type 4 must stay unique among the delegate adapters' view types.
 */
data class Title(var title: String) : ViewType {
    override fun getViewType() = 4
}
