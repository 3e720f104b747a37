package com.fenlavo

import com.facebook.drawee.backends.pipeline.Fresco
import com.fenlavo.utils.Preferences
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import timber.log.Timber

@RunWith(RobolectricTestRunner::class)
class AppStartTest {

    @Test
    fun freshInstallLandsOnLogin() {
        val driver = AppDriver().launch()
        // Launching the app must plant a Timber tree and initialise Fresco.
        assertTrue(Timber.treeCount() > 0)
        assertTrue(Fresco.hasBeenInitialized())
        assertEquals("loginFragment", driver.destination)
    }

    @Test
    fun finishedOnboardingOpensTheRoom() {
        // Written before launch so the activity reads it at start. This driver is used only to
        // reach the application.
        Preferences(AppDriver().app).isOnboardingComplete = true
        assertEquals("roomFragment", AppDriver().launch().destination)
    }

    @Test
    fun loginButtonsLeadToPhoneAndLinksOpenTheBrowser() {
        val driver = AppDriver().launch()
        driver.tap("lblPrivacy")
        // The privacy label has to start an activity for the policy page.
        assertEquals("https://app.example/privacypolicy.html", driver.startedIntent()?.data.toString())
        driver.tap("btnLogin")
        assertEquals("registerPhoneFragment", driver.destination)
    }
}
