package com.fenlavo.ui.fragment.onboarding

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.fenlavo.AppDriver
import com.fenlavo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowToast

@RunWith(RobolectricTestRunner::class)
class PhoneSignUpTest {
    private val driver = AppDriver()

    @Before
    fun openPhoneScreen() {
        AppDriver.api.reset()
        driver.launch().tap("btnSignUp")
    }

    private fun sendEnabled() = driver.view<View>("btnSendCode").isEnabled

    @Test
    fun validNumberIsFormattedAsTypedAndSendingOpensTheCodeScreen() {
        // The country code comes from the US locale, since no network country is set.
        assertEquals("+1", driver.text("editCountryCode"))
        driver.type("editPhone", "20155")
        // Five digits are not yet a valid number, so Send stays off.
        assertFalse(sendEnabled())
        // Typing appends, so the field now holds ten digits, shown in national format.
        driver.type("editPhone", "50123")
        assertEquals("(201) 555-0123", driver.text("editPhone"))
        assertTrue(sendEnabled())
        driver.tap("btnSendCode")
        driver.waitFor { driver.destination == "authCodeFragment" }
        // The request joins the country code to the national digits, with no formatting.
        assertTrue(AppDriver.api.output.last().startsWith("SMS to +12015550123"))
        assertEquals("Code sent to +1 (201) 555-0123", driver.text("lblCodeSentTo"))
    }

    @Test
    fun failedRequestShowsToastAndEnablesSendAgain() {
        driver.type("editPhone", "2015550123")
        driver.withApiDown {
            driver.tap("btnSendCode")
            driver.waitFor { sendEnabled() }
        }
        assertEquals(driver.activity.getString(R.string.internet_connection), driver.latestToast())
        assertEquals("registerPhoneFragment", driver.destination)
    }

    @Test
    fun aFailureAfterReturningFromTheCodeScreenShowsOneToast() {
        driver.type("editPhone", "2015550123")
        driver.tap("btnSendCode")
        driver.waitFor { driver.destination == "authCodeFragment" }
        driver.activity.onBackPressed()
        driver.settle()
        driver.withApiDown {
            driver.tap("btnSendCode")
            driver.waitFor { sendEnabled() }
        }
        // Exactly one toast must show; the screen that is returned to must not report the failure
        // a second time.
        assertEquals(1, ShadowToast.shownToastCount())
    }

    @Test
    fun countryPickerListsCodesByNameAndSetsThePickedOne() {
        driver.tap("editCountryCode")
        val list = driver.view<RecyclerView>("lstCountry")
        // The list is sorted by country name, so Afghanistan comes first.
        assertTrue(list.adapter!!.itemCount > 200)
        assertEquals("Afghanistan", driver.text("lblCountryName"))
        // The list only binds rows near the top, so Zimbabwe has to be scrolled into view before
        // it can be tapped.
        driver.scrollTo("lstCountry", "Zimbabwe")
        driver.tapText("Zimbabwe")
        assertEquals("+263", driver.text("editCountryCode"))
        // Picking a country closes the dialog, as the close label does below.
        assertTrue(driver.dialogs().isEmpty())
        driver.tap("editCountryCode")
        driver.tap("lblClose")
        assertTrue(driver.dialogs().isEmpty())
    }
}
