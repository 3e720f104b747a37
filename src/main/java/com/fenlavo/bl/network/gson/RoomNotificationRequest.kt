/*
 * Gson body that sends a target user id with a room's name, id and type string.
 */
package com.fenlavo.bl.network.gson

import com.google.gson.annotations.SerializedName

/**
 * Each JSON key equals its property name, and all four fields are non-null.
 */
data class RoomNotificationRequest(
    @SerializedName("targetUserId")
    val targetUserId: Int,
    @SerializedName("roomName")
    val roomName: String,
    @SerializedName("roomId")
    val roomId: String,
    @SerializedName("type")
    val type: String
)
