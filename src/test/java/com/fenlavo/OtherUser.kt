package com.fenlavo

import android.content.Context
import com.fenlavo.bl.db.entity.User
import com.fenlavo.bl.network.ApiClient
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.LocalVideoTrack
import com.twilio.video.RemoteParticipant
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import okhttp3.OkHttpClient
import retrofit2.Retrofit
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory

/**
 * Another user on another device, talking to the same API through the app's ApiClient: signs up,
 * joins and leaves video rooms, and calls.
 */
class OtherUser(private val context: Context, phone: String, firstName: String, lastName: String, username: String) {
    private val client = OkHttpClient()
    private val api = ApiClient(context, client, Retrofit.Builder()
        .baseUrl(context.getString(R.string.api_endpoint))
        .addConverterFactory(GsonConverterFactory.create())
        .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
        .client(client)
        .build())
    val user: User
    private val token: String
    var room: Room? = null
        private set

    init {
        api.requestAuthCode(phone, "US").blockingAwait()
        token = api.checkAuthCode(phone, "US", AppDriver.smsCode()).blockingGet().accessToken!!
        api.updateName(firstName, lastName, token).blockingGet()
        user = api.updateUsername(username, token).blockingGet()
    }

    /** Joins [roomName], publishing one video track named [trackName]; [identity] defaults to the user's id. */
    fun join(roomName: String, trackName: String = "camera", identity: String = user.id): Room {
        val videoToken = api.getVideoToken(identity, roomName).blockingGet().token
        val track = LocalVideoTrack.create(context, true, CameraCapturer(context, CameraCapturer.CameraSource.FRONT_CAMERA), trackName)
        return Video.connect(context, ConnectOptions.Builder(videoToken).roomName(roomName).videoTracks(listOf(track)).build(), listener)
            .also { room = it }
    }

    /** Joins a room of their own and rings [userId] there. */
    fun call(userId: String, roomName: String) {
        join(roomName)
        api.sendRoomNotification(userId.toInt(), roomName, user.firstName!!, "incomingCall", token).blockingAwait()
    }

    companion object {
        /** A room listener for a device whose screen nobody watches. */
        val listener = object : Room.Listener {
            override fun onConnected(room: Room) {}
            override fun onConnectFailure(room: Room, twilioException: TwilioException) {}
            override fun onDisconnected(room: Room, twilioException: TwilioException?) {}
            override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {}
            override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {}
        }
    }
}
