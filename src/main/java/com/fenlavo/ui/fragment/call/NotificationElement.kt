/*
 * Pairs an integer type with a mutable list of participating users.
 */
package com.fenlavo.ui.fragment.call

import com.fenlavo.bl.db.entity.User

import java.util.ArrayList

data class NotificationElement(
    var type: Int,
    var participants: ArrayList<User>
)
