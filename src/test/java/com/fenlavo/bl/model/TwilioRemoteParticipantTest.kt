package com.fenlavo.bl.model

import android.os.Looper
import com.fenlavo.OtherUser
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalVideoTrack
import com.twilio.video.Room
import com.twilio.video.Video
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

@RunWith(RobolectricTestRunner::class)
class TwilioRemoteParticipantTest {
    private val context = RuntimeEnvironment.getApplication()

    private fun track(name: String) = LocalVideoTrack.create(context, true, CameraCapturer(context, CameraCapturer.CameraSource.FRONT_CAMERA), name)

    private val roomName = java.util.UUID.randomUUID().toString()

    private fun connect(identity: String, vararg tracks: LocalVideoTrack): Room =
        Video.connect(context, ConnectOptions.Builder("identity=$identity&room=$roomName").roomName(roomName).videoTracks(tracks.toList()).build(), OtherUser.listener)
            .also { shadowOf(Looper.getMainLooper()).idle() }

    @Test
    fun broadcastGoesLastInTheListButWinsWhenActive() {
        val broadcast = track("broadcast")
        val camera = track("camera")
        connect("5", broadcast, camera)
        val viewer = connect("6")
        val participant = TwilioRemoteParticipant(viewer.remoteParticipants.single())
        assertEquals(listOf("camera", "broadcast"), participant.getAllRemoteVideoTracks().map { it.trackName })
        assertTrue(participant.hasBroadcastTrack())
        assertEquals("broadcast", participant.getActiveTrack()?.name)
        broadcast.enable(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(participant.hasBroadcastTrack())
        assertEquals("camera", participant.getActiveTrack()?.name)
        camera.enable(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertNull(participant.getActiveTrack())
    }

    @Test
    fun aSeparateScreenTrackJoinsTheListAndDecidesTheBroadcast() {
        connect("7", track("camera"))
        val screen = track("broadcast")
        connect("7-broadcast", screen)
        val viewer = connect("8")
        val participant = TwilioRemoteParticipant(viewer.remoteParticipants.first { it.identity == "7" })
        participant.iOSScreenTrack = viewer.remoteParticipants.first { it.identity == "7-broadcast" }.remoteVideoTracks.single()
        assertEquals(listOf("camera", "broadcast"), participant.getAllRemoteVideoTracks().map { it.trackName })
        assertEquals("broadcast", participant.getActiveTrack()?.name)
        screen.enable(false)
        shadowOf(Looper.getMainLooper()).idle()
        assertFalse(participant.hasBroadcastTrack())
    }
}
