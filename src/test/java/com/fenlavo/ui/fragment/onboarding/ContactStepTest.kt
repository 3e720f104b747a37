package com.fenlavo.ui.fragment.onboarding

import android.provider.ContactsContract.CommonDataKinds.Phone
import android.view.View
import com.fenlavo.AppDriver
import com.fenlavo.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class ContactStepTest {
    private val driver = AppDriver()

    @Before
    fun openContactStep() {
        AppDriver.api.reset()
        driver.launch()
        driver.device.addContact("Bo", "Ng", "(201) 555-0124" to Phone.TYPE_MOBILE, "+1 201 555 0125" to Phone.TYPE_WORK)
        // Cy's fax number is left out of the upload, and the +44 number is uploaded with country
        // gb.
        driver.device.addContact("Cy", null, "201-555-0126" to Phone.TYPE_HOME, "555" to Phone.TYPE_FAX_WORK, "+44 20 7946 0958" to Phone.TYPE_MOBILE)
        driver.onboardTo(R.id.contactFragment)
    }

    @Test
    fun allowedContactsAreUploadedByKindThenTheMicrophoneStepOpens() {
        driver.tap("btnEnableContacts")
        driver.answerPermission(true)
        driver.waitFor { driver.destination == "microphoneFragment" }
        // A typed country code stays in the digits: "+1 201 555 0125" becomes 12015550125, while
        // "(201) 555-0124" becomes 2015550124.
        assertEquals(
            setOf(Triple("mobile", "us", "2015550124"), Triple("work", "us", "12015550125"), Triple("home", "us", "2015550126"),
                Triple("mobile", "gb", "442079460958")),
            AppDriver.api.users.single().contactPhones.toSet()
        )
    }

    @Test
    fun aStepReturnedToUploadsEachLoadOnce() {
        driver.tap("btnEnableContacts")
        driver.answerPermission(true)
        driver.waitFor { driver.destination == "microphoneFragment" }
        driver.activity.onBackPressed()
        driver.settle()
        // The permission is already granted, so this time there is no dialog to answer.
        driver.tap("btnEnableContacts")
        driver.waitFor { driver.destination == "microphoneFragment" }
        driver.settle()
        // One upload for each time the step is loaded; the first load's upload is not sent again
        // on return.
        assertEquals(2, AppDriver.api.users.single().contactUploads)
    }

    @Test
    fun refusalShowsSkipWhichGoesOn() {
        driver.tap("btnEnableContacts")
        driver.answerPermission(false)
        driver.tap("lblSkip")
        assertEquals("microphoneFragment", driver.destination)
    }

    @Test
    fun failedUploadShowsSkipAndEnablesTheButton() {
        driver.tap("btnEnableContacts")
        driver.withApiDown {
            driver.answerPermission(true)
            // The button turning enabled again marks the end of the failed upload.
            driver.waitFor { driver.view<View>("btnEnableContacts").isEnabled }
        }
        assertTrue(driver.view<View>("lblSkip").isShown)
        assertEquals("contactFragment", driver.destination)
    }
}
