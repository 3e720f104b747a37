package com.fenlavo.ui.dialog.contact.adapter

import com.fenlavo.ui.adapter.AdapterConstants
import com.fenlavo.ui.adapter.ViewType

/**
 * View type TITLE must stay unique among the delegate adapters' view types.
 */
data class Title(var title: String) : ViewType {
    override fun getViewType() = AdapterConstants.TITLE
}
