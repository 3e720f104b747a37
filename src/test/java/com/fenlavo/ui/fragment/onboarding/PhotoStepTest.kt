package com.fenlavo.ui.fragment.onboarding

import android.Manifest
import android.graphics.BitmapFactory
import android.media.ExifInterface
import android.view.View
import com.fenlavo.AppDriver
import com.fenlavo.R
import com.fenlavo.ui.fragment.onboarding.photo.PhotoFragment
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
class PhotoStepTest {
    private val driver = AppDriver()

    @Before
    fun openPhotoStep() {
        AppDriver.api.reset()
        driver.launch().onboardTo(R.id.photoFragment)
    }

    private fun doneEnabled() = driver.view<View>("btnDone").isEnabled

    @Test
    fun galleryPhotoIsUploadedThenAddFriendsOpensWhenContactsAreAllowed() {
        // With contacts allowed, Done leads to the add-friends step and not to the room.
        shadowOf(driver.app).grantPermissions(Manifest.permission.READ_CONTACTS)
        assertFalse(doneEnabled())
        driver.tap("lblChoosePhoto")
        // Answers the permission request that choosing a photo raises.
        driver.answerPermission(true)
        driver.pickPhoto()
        assertTrue(doneEnabled())
        driver.tap("btnDone")
        driver.waitFor { driver.destination == "addFriendFragment" }
        assertTrue(AppDriver.api.users.single().photoUrl!!.startsWith("data:image/png;base64,"))
        // Onboarding is not yet complete, because the add-friends step still follows.
        assertFalse(Preferences(driver.app).isOnboardingComplete)
    }

    @Test
    fun cameraPhotoWithoutContactsCompletesOnboardingAndOpensTheRoom() {
        driver.tap("lblTakePhoto")
        driver.answerPermission(true)
        // Android may recreate the app while the camera app is open.
        driver.controller.recreate()
        driver.settle()
        driver.takePhoto()
        assertTrue(doneEnabled())
        driver.tap("btnDone")
        driver.waitFor { driver.destination == "roomFragment" }
        assertTrue(Preferences(driver.app).isOnboardingComplete)
    }

    @Test
    fun failedUploadShowsToastAndEnablesDone() {
        driver.tap("lblChoosePhoto")
        driver.answerPermission(true)
        driver.pickPhoto()
        driver.withApiDown {
            driver.tap("btnDone")
            driver.waitFor { doneEnabled() }
        }
        assertEquals(driver.activity.getString(R.string.internet_connection), driver.latestToast())
        assertEquals("photoFragment", driver.destination)
    }

    @Test
    fun uploadIsAQuarterOfEachSideTurnedUpright() {
        driver.tap("lblChoosePhoto")
        driver.answerPermission(true)
        // The pick request is captured first so that the gallery result can be delivered to it.
        val request = driver.lastStarted(android.content.Intent.ACTION_PICK)
        // 800×600 turned upright by the 90° tag becomes 600×800, and a quarter of each side gives
        // 150×200.
        val uri = driver.device.addGalleryPhoto(800, 600)
        ExifInterface(driver.device.galleryFile(uri).path).apply {
            setAttribute(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_ROTATE_90.toString())
            saveAttributes()
        }
        driver.device.pickFromGallery(driver.activity, request, uri)
        driver.settle()
        val bytes = (driver.fragment as PhotoFragment).resizeImageAndGetBytes()!!
        // Only the bounds are decoded, which is enough to read the size.
        val options = BitmapFactory.Options().apply { inJustDecodeBounds = true }
        BitmapFactory.decodeByteArray(bytes, 0, bytes.size, options)
        assertEquals(150 to 200, options.outWidth to options.outHeight)
    }
}
