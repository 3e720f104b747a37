package com.fenlavo.ui.fragment.call

import android.widget.TextView
import com.fenlavo.AppDriver
import com.fenlavo.OtherUser
import com.fenlavo.R
import com.fenlavo.bl.db.entity.User
import com.fenlavo.ui.dialog.call.CallDialog
import com.fenlavo.utils.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class IncomingCallTest {
    private val driver = AppDriver()
    private lateinit var bo: OtherUser

    @Before
    fun enterRoom() {
        AppDriver.api.reset()
        driver.launch()
        bo = OtherUser(driver.app, "2015550124", "Bo", "Ng", "bo")
        Preferences(driver.app).setOnboardingDialogComplete()
        driver.onboardTo(R.id.roomFragment)
        driver.waitFor { driver.roomName != null && driver.roomViewModel.user != null }
    }

    private val callRoom = "call-" + java.util.UUID.randomUUID()

    private fun ring() {
        bo.call(driver.roomViewModel.user!!.id, callRoom)
        driver.deliverPushes()
    }

    @Test
    fun acceptingJoinsTheCallersRoom() {
        ring()
        assertTrue(driver.dialogs().single() is CallDialog)
        assertEquals("Bo", driver.text("lblContactName"))
        assertEquals("B", driver.text("lblContact"))
        driver.tap("btnAccept")
        driver.waitFor { "\"Bo Ng joined\"" in driver.screen() }
        assertEquals(callRoom, driver.roomName)
        assertEquals(1, bo.room!!.remoteParticipants.size)
    }

    @Test
    fun decliningDismissesAndStays() {
        val room = driver.roomName
        ring()
        driver.tap("btnCancel")
        assertTrue(driver.dialogs().isEmpty())
        assertEquals(room, driver.roomName)
    }

    @Test
    fun initialsComeFromOneOrTwoNames() {
        fun initials(name: String): String {
            CallDialog.getFragment(name, null, "room").show(driver.activity.supportFragmentManager, name)
            driver.settle()
            return driver.dialogs().last().requireView().findViewById<TextView>(R.id.lblContact).text.toString()
        }
        assertEquals("BN", initials("Bo Ng"))
        assertEquals("", initials("Bo  Ng"))
    }

    @Test
    fun notificationNamesOneUserOrTheFirstAndHowManyMore() {
        val fragment = driver.fragment as RoomFragment
        val bo = User("2", true, "Bo", "Ng", null, null, null, "bo", null, null, null, null, null, null, true, null)
        val cy = bo.copy(id = "3", firstName = "Cy")
        assertEquals("Invited Bo Ng", fragment.notificationText(NotificationElement(RoomFragment.NOTIFICATION_INVITED, arrayListOf(bo))))
        assertEquals("Invited Bo Ng and 1 more", fragment.notificationText(NotificationElement(RoomFragment.NOTIFICATION_INVITED, arrayListOf(bo, cy))))
        assertEquals("Bo Ng joined", fragment.notificationText(NotificationElement(RoomFragment.NOTIFICATION_JOINED, arrayListOf(bo))))
    }
}
