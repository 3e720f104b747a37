package com.fenlavo.ui.fragment.call

import android.media.AudioManager
import android.content.ComponentName
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageInfo
import android.os.Looper
import android.view.View
import com.fenlavo.AppDriver
import com.fenlavo.OtherUser
import com.fenlavo.R
import com.fenlavo.ui.dialog.screenshare.ScreenShareDialog
import com.fenlavo.ui.fragment.onboarding.roomdialog.OnboardingDialog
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
class RoomTest {
    private val driver = AppDriver()
    private lateinit var bo: OtherUser

    @Before
    fun signUp() {
        AppDriver.api.reset()
        driver.launch()
        bo = OtherUser(driver.app, "2015550124", "Bo", "Ng", "bo")
    }

    private fun enterRoom(onboardingDialogSeen: Boolean = true) {
        if (onboardingDialogSeen) Preferences(driver.app).setOnboardingDialogComplete()
        driver.onboardTo(R.id.roomFragment)
        driver.waitFor { driver.roomName != null && driver.roomViewModel.user != null }
    }

    private fun shows(text: String) = "\"$text\"" in driver.screen()

    @Test
    fun participantsAreShownAsTheyJoinAndLeave() {
        enterRoom()
        assertTrue("videoLocal: video camera" in driver.screen())
        bo.join(driver.roomName!!)
        driver.waitFor { shows("Bo Ng joined") }
        assertEquals("Bo Ng", driver.text("lblName"))
        assertTrue("videoParticipant: video camera" in driver.screen())
        assertEquals(1, bo.room!!.remoteParticipants.size)
        bo.room!!.disconnect()
        driver.waitFor { driver.roomViewModel.remoteParticipants().value!!.isEmpty() }
        assertFalse(driver.screen().contains("videoParticipant"))
    }

    @Test
    fun everyTileCanBeScrolledOntoTheScreen() {
        enterRoom()
        bo.join(driver.roomName!!)
        OtherUser(driver.app, "2015550125", "Di", "Fox", "di").join(driver.roomName!!)
        driver.waitFor { shows("Di Fox joined") }
        assertFalse(shows("Di Fox"))
        driver.waitFor { driver.swipe("layParticipants"); shows("Di Fox") }
    }

    @Test
    fun usersFetchedTogetherAreAllKept() {
        enterRoom()
        val di = OtherUser(driver.app, "2015550125", "Di", "Fox", "di")
        bo.join(driver.roomName!!)
        di.join(driver.roomName!!)
        // Both connect at once, and both users arrive before the app's main thread runs again.
        shadowOf(Looper.getMainLooper()).idle()
        Thread.sleep(1000)
        driver.settle()
        assertEquals(listOf("Bo", "Di"), listOf(bo, di).map { driver.roomViewModel.getUser(it.user.id)?.firstName })
    }

    @Test
    fun aBroadcastConnectionShowsOnItsSendersTile() {
        enterRoom()
        bo.join(driver.roomName!!)
        driver.waitFor { shows("Bo Ng joined") }
        bo.join(driver.roomName!!, "broadcast", bo.user.id + "-broadcast")
        driver.waitFor { "videoParticipant: video broadcast" in driver.screen() }
        assertEquals(1, driver.roomViewModel.remoteParticipants().value!!.size)
        assertEquals(0, driver.roomViewModel.getParticipantPos(bo.user.id + "-broadcast"))
    }

    @Test
    fun failedTokenShowsTheConnectionToast() {
        driver.onboardTo(R.id.contactFragment)
        driver.withApiDown {
            driver.navHost.navController.navigate(R.id.roomFragment)
            driver.waitFor { driver.latestToast() == driver.activity.getString(R.string.internet_connection) }
        }
    }

    @Test
    fun cameraTurnsOffAndOnForTheOthersToo() {
        enterRoom()
        bo.join(driver.roomName!!)
        driver.waitFor { shows("Bo Ng joined") }
        driver.tap("btnCamera")
        assertEquals(driver.activity.getString(R.string.camera_on), driver.text("btnCamera"))
        assertFalse(bo.room!!.remoteParticipants.single().remoteVideoTracks.single().isTrackEnabled)
        assertFalse("videoLocal" in driver.screen())
        driver.tap("btnCamera")
        assertTrue(bo.room!!.remoteParticipants.single().remoteVideoTracks.single().isTrackEnabled)
    }

    @Test
    fun onboardingDialogAndShareTooltipShowOnce() {
        enterRoom(onboardingDialogSeen = false)
        assertTrue(driver.dialogs().single() is OnboardingDialog)
        repeat(4) { driver.tap("dialogNextButton") }
        assertTrue(driver.dialogs().isEmpty())
        assertTrue(driver.view<View>("lblTooltip").isShown)
        driver.tap("btnShare")
        assertTrue(driver.dialogs().single() is ScreenShareDialog)
        driver.controller.recreate()
        driver.settle()
        assertTrue(driver.dialogs().none { it is OnboardingDialog })
        assertFalse(driver.screen().contains("lblTooltip"))
    }

    @Test
    fun shareButtonsOpenAnInstalledAppElseItsStorePage() {
        enterRoom()
        shadowOf(driver.app.packageManager).installPackage(PackageInfo().apply { packageName = "com.whatsapp" })
        shadowOf(driver.app.packageManager).addActivityIfNotPresent(ComponentName("com.whatsapp", "com.whatsapp.Main"))
        shadowOf(driver.app.packageManager).addIntentFilterForActivity(ComponentName("com.whatsapp", "com.whatsapp.Main"),
            IntentFilter(Intent.ACTION_MAIN).apply { addCategory(Intent.CATEGORY_LAUNCHER) })
        driver.newStarted()
        driver.tap("btnShare")
        driver.swipe("layShareScreen")
        driver.tap("lblApp9")
        assertEquals("com.whatsapp", driver.startedIntent()?.component?.packageName)
        driver.tap("btnShare")
        driver.tap("lblShareTitle")
        assertTrue(driver.dialogs().isEmpty())
        driver.tap("btnShare")
        driver.tap("lblApp1")
        assertEquals("https://play.google.com/store/apps/details?id=com.instagram.android", driver.startedIntent()?.data.toString())
        assertTrue(driver.dialogs().isEmpty())
    }

    @Test
    fun speakerIsOffWhileAHeadsetIsPluggedIn() {
        enterRoom()
        val audio = driver.app.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        assertTrue(audio.isSpeakerphoneOn)
        driver.plugHeadset(true)
        assertFalse(audio.isSpeakerphoneOn)
        driver.plugHeadset(false)
        assertTrue(audio.isSpeakerphoneOn)
    }

    @Test
    fun leavingTheScreenDisconnects() {
        enterRoom()
        bo.join(driver.roomName!!)
        driver.waitFor { shows("Bo Ng joined") }
        driver.controller.pause().stop().destroy()
        driver.settle()
        assertTrue(bo.room!!.remoteParticipants.isEmpty())
    }
}
