package com.fenlavo.ui.fragment.call

import android.Manifest
import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import com.fenlavo.AppDriver
import com.fenlavo.OtherUser
import com.fenlavo.R
import com.fenlavo.bl.db.entity.User
import com.fenlavo.utils.Preferences
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class InviteTest {
    private val driver = AppDriver()
    private val api = AppDriver.api
    private lateinit var bo: OtherUser
    private lateinit var cy: OtherUser

    @Before
    fun enterRoomWithAFriend() {
        api.reset()
        driver.launch()
        bo = OtherUser(driver.app, "2015550124", "Bo", "Ng", "bo")
        cy = OtherUser(driver.app, "2015550125", "Cy", "Oh", "cyoh")
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        driver.device.addContact("Bo", "Ng", "2015550124" to Phone.TYPE_MOBILE)
        driver.device.addContact("Di", "Fox", "2015550128" to Phone.TYPE_MOBILE)
        Preferences(driver.app).setOnboardingDialogComplete()
        driver.onboardTo(R.id.contactFragment, "2015550123")
        driver.tap("btnEnableContacts")
        driver.waitFor { driver.destination == "microphoneFragment" }
        driver.navHost.navController.navigate(R.id.roomFragment)
        driver.waitFor { driver.roomName != null && driver.roomViewModel.friends.isNotEmpty() }
        bo.join(driver.roomName!!)
        driver.waitFor { "\"Bo Ng joined\"" in driver.screen() }
        driver.tap("btnInvite")
    }

    private fun inviteEnabled() = driver.view<View>("btnInvite").isEnabled

    @Test
    fun pickedFriendsAreInvitedAndTheRoomShowsWhoWas() {
        assertTrue(listOf("In the room", "Friends", "bo").all { "\"$it\"" in driver.screen() })
        driver.scrollTo("lstContacts", "Di Fox")
        assertTrue("\"Contacts\"" in driver.screen())
        driver.type("editSearch", "cy")
        driver.waitFor { "\"Cy Oh\"" in driver.screen() }
        driver.tap("btnAdd")
        assertTrue(inviteEnabled())
        driver.tapText("Cy Oh")
        assertFalse(inviteEnabled())
        driver.tapText("Cy Oh")
        driver.tap("btnInvite")
        driver.waitFor { "\"Invited Cy Oh\"" in driver.screen() }
        assertTrue(api.output.last().startsWith("push to user ${cy.user.id} "))
        assertTrue("\"roomId\":\"${driver.roomName}\",\"roomName\":\"Ann\"" in api.output.last())
    }

    @Test
    fun aContactIsInvitedByTextMessage() {
        driver.scrollTo("lstContacts", "Di Fox")
        // The first contact row on the screen is Bo's; its Add button passes the touch on to the row.
        driver.tap("btnInvite")
        driver.waitFor { api.output.last().startsWith("SMS to 2015550124: Ann invites you") }
        assertTrue("btnInvite: \"Done\"" in driver.screen())
    }

    @Test
    fun invitationsReportTheUsersFoundAndDropFailures() {
        driver.tap("lblClose")
        driver.roomViewModel.inviteUsers(arrayListOf(cy.user.id, "99"))
        driver.waitFor { driver.roomViewModel.invitedParticipants.value?.map(User::id) == listOf(cy.user.id) }
        assertTrue(driver.roomViewModel.invitedUsersId.isEmpty())
    }
}
