package com.fenlavo.ui.fragment.onboarding

import android.Manifest
import android.provider.ContactsContract.CommonDataKinds.Phone
import com.fenlavo.AppDriver
import com.fenlavo.R
import com.fenlavo.utils.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class AddFriendsTest {
    private val driver = AppDriver()

    @Before
    fun openAddFriends() {
        // The API state is kept in AppDriver's companion and shared by every test, so it is
        // cleared before each launch to drop users and messages left by the last test.
        AppDriver.api.reset()
        driver.launch()
        // The contacts permission is granted before onboarding reaches this screen, so the
        // contacts added below can be listed there.
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        driver.device.addContact("Bo", "Ng", "2015550124" to Phone.TYPE_MOBILE)
        driver.device.addContact("Cy", "Bolt", "2015550125" to Phone.TYPE_WORK, "2015550126" to Phone.TYPE_HOME)
        // This contact has no first name, so the search test expects it never to be listed.
        driver.device.addContact(null, "Nameless", "2015550127" to Phone.TYPE_MOBILE)
        driver.device.addContact("Di", "Fox", "2015550128" to Phone.TYPE_MOBILE)
        driver.onboardTo(R.id.addFriendFragment)
    }

    /**
     * Wrapping the text in quotes matches a whole shown text only, so shows("Bolt") would not
     * match "Cy Bolt".
     */
    private fun shows(text: String) = "\"$text\"" in driver.screen()

    @Test
    fun searchMatchesFirstOrLastNameAndSkipsContactsWithoutAFirstName() {
        assertTrue(shows("Bo Ng") && shows("Cy Bolt") && shows("Di Fox"))
        assertFalse(shows("Nameless"))
        driver.type("search_src_text", "bo")
        assertTrue(shows("Bo Ng") && shows("Cy Bolt"))
        assertFalse(shows("Di Fox"))
        // Typing appends, so the search is now "bol", which matches Bolt but not Bo.
        driver.type("search_src_text", "l")
        assertTrue(shows("Cy Bolt"))
        assertFalse(shows("Bo Ng"))
    }

    @Test
    fun invitesCountDownThenDoneOpensTheRoom() {
        assertEquals(driver.activity.getString(R.string.last_step_add_3_friends), driver.text("lblStatus"))
        // The first row is Bo's; its Add button passes the touch on to the row.
        driver.tap("btnInvite")
        driver.waitFor { driver.text("lblStatus") == driver.activity.getString(R.string.last_step_add_2_friends) }
        // Bo is already invited, so tapping his row again does not count; only Cy's tap brings the
        // count down to one.
        driver.tapText("Bo Ng")
        driver.tapText("Cy Bolt")
        driver.waitFor { driver.text("lblStatus") == driver.activity.getString(R.string.last_step_add_1_friends) }
        driver.tapText("Di Fox")
        driver.waitFor { driver.text("lblStatus") == driver.activity.getString(R.string.last_step_woohoo) }
        // Cy has a work and a home number, and the invitation goes to the home one.
        assertTrue(AppDriver.api.output.any { it.startsWith("SMS to 2015550126: Ann invites you") })
        driver.tap("lblDone")
        assertEquals("roomFragment", driver.destination)
        assertTrue(Preferences(driver.app).isOnboardingComplete)
    }
}
