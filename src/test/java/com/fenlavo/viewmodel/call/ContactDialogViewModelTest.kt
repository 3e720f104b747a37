package com.fenlavo.viewmodel.call

import android.os.Looper
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class ContactDialogViewModelTest {
    private val viewModel = ContactDialogViewModel()

    private fun idle() = shadowOf(Looper.getMainLooper()).idle()

    @Test
    fun invitingIsOnWhileSomeoneIsPicked() {
        viewModel.inviteUser("2")
        // Inviting the same user twice keeps them once.
        viewModel.inviteUser("2")
        viewModel.inviteUser("3")
        // Runs the posted LiveData values before they are read.
        idle()
        assertEquals(listOf("2", "3"), viewModel.invitedUsers)
        assertTrue(viewModel.shouldInvite().value!!)
        viewModel.uninviteUser("2")
        viewModel.uninviteUser("3")
        idle()
        assertFalse(viewModel.isInvited("2"))
        assertFalse(viewModel.shouldInvite().value!!)
    }

    @Test
    fun searchWithoutATokenFindsNobody() {
        // With no access token set, the search returns an empty list.
        viewModel.searchUser("bo")
        idle()
        assertTrue(viewModel.search().value!!.isEmpty())
    }
}
