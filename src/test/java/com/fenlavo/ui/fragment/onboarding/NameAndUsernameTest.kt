package com.fenlavo.ui.fragment.onboarding

import android.view.View
import com.fenlavo.AppDriver
import com.fenlavo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class NameAndUsernameTest {
    private val driver = AppDriver()
    private val api = AppDriver.api

    @Before
    fun signUp() {
        api.reset()
        driver.launch().signUp()
    }

    private fun enabled(name: String) = driver.view<View>(name).isEnabled

    @Test
    fun doneNeedsBothNamesAndSavesThem() {
        driver.type("editFirstName", "Ann")
        assertFalse(enabled("btnDone"))
        driver.type("editLastName", "Lee")
        assertTrue(enabled("btnDone"))
        // Each erase removes one character, so three erases empty "Ann".
        driver.erase("editFirstName"); driver.erase("editFirstName"); driver.erase("editFirstName")
        assertFalse(enabled("btnDone"))
        driver.type("editFirstName", "Ann")
        driver.tap("btnDone")
        driver.waitFor { driver.destination == "usernameFragment" }
        assertEquals("Ann", api.users.single().firstName)
        assertEquals("Lee", api.users.single().lastName)
    }

    @Test
    fun failedNameSaveShowsToastAndEnablesDone() {
        driver.type("editFirstName", "Ann")
        driver.type("editLastName", "Lee")
        driver.withApiDown {
            driver.tap("btnDone")
            driver.waitFor { enabled("btnDone") }
        }
        assertEquals(driver.activity.getString(R.string.network_error), driver.latestToast())
    }

    @Test
    fun usernameKeepsLettersAndDigitsAndShowsItsAvailability() {
        driver.enterName()
        driver.type("editUsername", "an_")
        // The underscore is dropped, and the hint asks for letters and numbers only.
        assertEquals("an", driver.text("editUsername"))
        assertEquals(driver.activity.getString(R.string.letter_and_numbers), driver.text("lblUsernameTaken"))
        driver.type("editUsername", "n")
        // Setting the username on the API's only user makes annlee taken; the field then reads
        // "an" + "n" + "lee".
        api.users.single().username = "annlee"
        driver.type("editUsername", "lee")
        driver.waitFor { "lblUsernameTaken: \"${driver.activity.getString(R.string.username_already_taken)}\"" in driver.screen() }
        assertFalse(enabled("btnDone"))
        // "annlee2" is free, so Done turns on once the check returns.
        driver.type("editUsername", "2")
        driver.waitFor { enabled("btnDone") }
    }

    @Test
    fun usernameIsSavedWithThePushTokenThenTheContactsStepOpens() {
        driver.enterName()
        // The push token must be known before Done, because it is saved together with the
        // username.
        driver.pushToken("device-1")
        driver.type("editUsername", "ann")
        driver.tap("btnDone")
        driver.waitFor { driver.destination == "contactFragment" }
        assertEquals("ann", api.users.single().username)
        assertEquals("device-1", api.users.single().deviceToken)
    }

    @Test
    fun withoutAPushTokenTheUsernameStepFails() {
        driver.enterName()
        driver.type("editUsername", "ann")
        driver.tap("btnDone")
        // With no push token the save fails, and the user is asked to check the connection.
        driver.waitFor { driver.latestToast() == driver.activity.getString(R.string.internet_connection) }
        assertEquals("usernameFragment", driver.destination)
        assertTrue(enabled("btnDone"))
    }
}
