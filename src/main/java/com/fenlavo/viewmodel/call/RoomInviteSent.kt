/*
 * Runs after a room invite succeeds: it fetches the invited user by id, logs the addition and then
 * calls the view model's inviteToRoom. run only delegates to invoke.
 */
package com.fenlavo.viewmodel.call

import io.reactivex.functions.Action

import timber.log.Timber

internal class RoomInviteSent(
    private val userId: Int,
    private val room: String,
    private val viewModel: RoomFragmentViewModel
) : Action {

    override fun run() = invoke()

    operator fun invoke() {
        viewModel.fetchUser(userId.toString().removeSuffix("-broadcast"))
        Timber.log(1, "Added user $userId to roomName $room")
        viewModel.inviteToRoom()
    }
}
