/*
 * Handles a failed room invite. It logs the error, and if the user id is among the view model's
 * invited ids it removes it and calls checkInvitation. It then always calls inviteToRoom.
 */
package com.fenlavo.viewmodel.call

import io.reactivex.functions.Consumer

import timber.log.Timber

internal class RoomInviteFailed(
    private val userId: Int,
    private val room: String,
    private val viewModel: RoomFragmentViewModel
) : Consumer<Throwable> {
    override fun accept(t: Throwable?) {
        Timber.e(t, "Unable to add user $userId to roomName $room")
        if (viewModel.invitedUsersId.contains(userId.toString())) {
            viewModel.invitedUsersId.remove(userId.toString())
            viewModel.checkInvitation()
        }
        viewModel.inviteToRoom()
    }
}
