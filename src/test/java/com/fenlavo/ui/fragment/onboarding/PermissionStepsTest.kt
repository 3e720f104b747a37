package com.fenlavo.ui.fragment.onboarding

import com.fenlavo.AppDriver
import com.fenlavo.R
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class PermissionStepsTest {
    private val driver = AppDriver()

    @Before
    fun openMicrophoneStep() {
        AppDriver.api.reset()
        driver.launch().onboardTo(R.id.microphoneFragment)
    }

    @Test
    fun allowingMicrophoneThenCameraLeadsToThePhoto() {
        driver.tap("btnEnableMicrophone")
        driver.answerPermission(true)
        // No wait is needed here, because allowing the permission moves to the next step at once.
        assertEquals("cameraFragment", driver.destination)
        driver.tap("btnEnableCamera")
        driver.answerPermission(true)
        assertEquals("photoFragment", driver.destination)
    }

    @Test
    fun refusalsOfferSkipOnBothSteps() {
        driver.tap("btnEnableMicrophone")
        driver.answerPermission(false)
        assertEquals("microphoneFragment", driver.destination)
        // Skipping the microphone leads to the camera step.
        driver.tap("lblSkip")
        driver.tap("btnEnableCamera")
        driver.answerPermission(false)
        assertEquals("cameraFragment", driver.destination)
        driver.tap("lblSkip")
        assertEquals("photoFragment", driver.destination)
    }
}
