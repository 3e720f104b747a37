/*
 * Integer view-type codes, each one distinct, for list adapter items.
 */
package com.fenlavo.ui.adapter

object AdapterConstants {
    const val CONTACT_IN_ROOM = 1
    const val FRIENDS = 2
    const val CONTACT = 3
    const val TITLE = 4
}
