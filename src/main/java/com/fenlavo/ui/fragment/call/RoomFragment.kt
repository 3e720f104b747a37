package com.fenlavo.ui.fragment.call

import android.content.Context
import android.content.IntentFilter
import android.media.AudioManager
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.fenlavo.R
import com.fenlavo.bl.db.entity.User
import com.fenlavo.bl.model.TwilioLocalParticipant
import com.fenlavo.bl.model.TwilioRemoteParticipant
import com.fenlavo.databinding.PartNotificationBinding
import com.fenlavo.ui.dialog.contact.ContactDialog
import com.fenlavo.ui.dialog.screenshare.ScreenShareDialog
import com.fenlavo.ui.fragment.BaseFragment
import com.fenlavo.ui.fragment.onboarding.roomdialog.OnboardingDialog
import com.fenlavo.utils.ContactUtils
import com.fenlavo.utils.HeadphonesInfoListener
import com.fenlavo.utils.HeadphonesInfoReceiver
import com.fenlavo.utils.Preferences
import com.fenlavo.utils.inflate
import com.fenlavo.utils.showToast
import com.fenlavo.viewmodel.call.RoomFragmentViewModel
import com.mixpanel.android.mpmetrics.MixpanelAPI
import com.twilio.video.AudioCodec
import com.twilio.video.CameraCapturer
import com.twilio.video.ConnectOptions
import com.twilio.video.EncodingParameters
import com.twilio.video.H264Codec
import com.twilio.video.LocalAudioTrack
import com.twilio.video.LocalVideoTrack
import com.twilio.video.OpusCodec
import com.twilio.video.PcmuCodec
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrack
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.Room
import com.twilio.video.TwilioException
import com.twilio.video.Video
import com.twilio.video.VideoCodec
import com.twilio.video.VideoTrack
import com.twilio.video.VideoView
import com.twilio.video.Vp8Codec
import javax.inject.Inject

/**
 * The video room: connects to the activity's room name, shows the other participants as tiles,
 * and tells who was invited and who joined.
 */
class RoomFragment : BaseFragment<RoomFragmentViewModel>(), HeadphonesInfoListener {

    @Inject
    lateinit var mixpanel: MixpanelAPI

    @Inject
    lateinit var preferences: Preferences

    private var room: Room? = null
    private var localParticipant: TwilioLocalParticipant? = null
    private var localAudioTrack: LocalAudioTrack? = null
    private var localVideoTrack: LocalVideoTrack? = null
    private var headphonesInfoReceiver: HeadphonesInfoReceiver? = null

    /** The tracks drawn into the participants' tiles now. */
    private val renderedTracks = HashMap<VideoView, VideoTrack>()

    /**
     * Looked up on each use, and requireContext throws once the fragment is detached.
     */
    private val audioManager get() = requireContext().getSystemService(Context.AUDIO_SERVICE) as AudioManager

    override fun setLayout(): Int = R.layout.frg_room

    /**
     * Activity-scoped, so this is the same instance that MainActivity.acceptCall sets the room
     * name on and ContactDialog invites through.
     */
    override fun setViewModel(): RoomFragmentViewModel? =
        activity?.let { ViewModelProviders.of(it, viewModelFactory).get(RoomFragmentViewModel::class.java) }

    override fun registerBroadcasterReceivers() {
        headphonesInfoReceiver = HeadphonesInfoReceiver(this).also {
            // Registered here and unregistered in onDestroyView, and the two must stay paired.
            requireContext().registerReceiver(it, IntentFilter(AudioManager.ACTION_HEADSET_PLUG))
        }
    }

    /**
     * The speaker plays unless a headset is plugged in.
     */
    override fun onHeadsetStateChange(state: Int) {
        audioManager.isSpeakerphoneOn = state == HeadphonesInfoReceiver.STATE_DICONNECTED
    }

    override fun initViews(savedInstanceState: Bundle?) {
        mixpanel.track("room_screen_presented")
        // Without the activity's view model nothing is set up, not even the local tracks.
        val viewModel = viewModel ?: return
        val context = requireContext()

        // Created once per view, reused by every connect, and released in onDestroyView.
        // listOfNotNull in connect leaves a missing track out of the options.
        localAudioTrack = LocalAudioTrack.create(context, true)
        localVideoTrack = LocalVideoTrack.create(context, true, CameraCapturer(context, CameraCapturer.CameraSource.FRONT_CAMERA))
        localVideoTrack?.addRenderer(requireView().findViewById<VideoView>(R.id.videoLocal))

        // A new room name gets a video token for it; the token connects.
        viewModel.roomName().observe(this, Observer { name -> name?.let { viewModel.getVideoToken(it) } })
        // A null token is reported as a connection problem. Each token connects, leaving any
        // current room first.
        viewModel.videoToken().observe(this, Observer { token ->
            if (token == null) {
                context.showToast(getString(R.string.internet_connection))
            } else {
                connect(token)
            }
        })
        // A change to either list rebuilds every tile.
        viewModel.remoteParticipants().observe(this, Observer { showParticipants() })
        viewModel.users().observe(this, Observer { showParticipants() })
        viewModel.invitedParticipants.observe(this, Observer { users ->
            users?.let { showNotification(NotificationElement(NOTIFICATION_INVITED, ArrayList(it))) }
        })
        viewModel.joinedParticipants.observe(this, Observer { user ->
            user?.let { showNotification(NotificationElement(NOTIFICATION_JOINED, arrayListOf(it))) }
        })
        viewModel.createRoom()

        requireView().findViewById<Button>(R.id.btnInvite).setOnClickListener {
            ContactDialog().show(childFragmentManager, "contacts")
        }
        val tooltip = requireView().findViewById<TextView>(R.id.lblTooltip)
        requireView().findViewById<Button>(R.id.btnShare).setOnClickListener {
            tooltip.visibility = View.GONE
            ScreenShareDialog().show(childFragmentManager, "screenShare")
        }
        // Recorded as shown when it appears, not when it is dismissed.
        if (viewModel.canShowBroadcastTooltip()) {
            tooltip.visibility = View.VISIBLE
            viewModel.broadcastTooltipShown()
        }
        requireView().findViewById<Button>(R.id.btnCamera).setOnClickListener { button ->
            localParticipant?.let {
                // The participant's flag is the one state kept, and both the track and the label
                // follow it.
                it.isEnabled = !it.isEnabled
                localVideoTrack?.enable(it.isEnabled)
                (button as Button).text = getString(if (it.isEnabled) R.string.camera_off else R.string.camera_on)
            }
        }

        if (!preferences.isOnboardingDialogComplete()) {
            OnboardingDialog().show(childFragmentManager, "onboarding")
        }
    }

    private fun connect(token: String) {
        // The name is read at connect time, not when the token was requested. Without a name
        // nothing connects.
        val name = viewModel?.roomName()?.value ?: return
        // Any earlier room is left first, so a new name replaces the current call instead of
        // opening a second one.
        leaveRoom()
        val options = ConnectOptions.Builder(token)
            .roomName(name)
            .audioTracks(listOfNotNull(localAudioTrack))
            .videoTracks(listOfNotNull(localVideoTrack))
            .preferAudioCodecs(listOf(audioCodec()))
            .preferVideoCodecs(listOf(videoCodec()))
            .encodingParameters(EncodingParameters(
                preferences.getSenderMaxAudioBitRate("0").toInt(),
                preferences.getSenderMaxVideoBitRate("0").toInt()))
            .build()
        room = Video.connect(requireContext(), options, roomListener)
    }

    /**
     * Any stored name other than PCMU falls back to Opus, so an unknown value still connects.
     */
    private fun audioCodec(): AudioCodec =
        when (preferences.getAudioCodecPreferences(OpusCodec.NAME)) {
            PcmuCodec.NAME -> PcmuCodec()
            else -> OpusCodec()
        }

    /**
     * Likewise, anything but H.264 means VP8, with simulcast taken from preferences and off by
     * default.
     */
    private fun videoCodec(): VideoCodec =
        when (preferences.getVideoCodecPreferences(Vp8Codec.NAME)) {
            H264Codec.NAME -> H264Codec()
            else -> Vp8Codec(preferences.getVp8Simulcast(false))
        }

    /** Disconnects from the room, taking its participants off the screen. */
    private fun leaveRoom() {
        // Participants are dropped from the view model before the disconnect, so no tiles from the
        // old room stay. Room and participant are cleared even when there was no room, so a second
        // call changes nothing.
        room?.let { current ->
            current.remoteParticipants.forEach { viewModel?.removeParticipant(it) }
            current.disconnect()
        }
        room = null
        localParticipant = null
    }

    private val roomListener = object : Room.Listener {
        override fun onConnected(room: Room) {
            // This is the only place it is set, and the camera button waits for it.
            localParticipant = TwilioLocalParticipant(room.localParticipant)
            // The speaker is on unless a wired headset is in. Later plug events change it through
            // onHeadsetStateChange.
            audioManager.isSpeakerphoneOn = !audioManager.isWiredHeadsetOn
            // Participants already in the room at connection do not raise onParticipantConnected,
            // so they are added here.
            room.remoteParticipants.forEach { addRemoteParticipant(it) }
            // Invitations asked for before there was a room go out now.
            viewModel?.inviteToRoom()
        }

        override fun onConnectFailure(room: Room, twilioException: TwilioException) {
            // The failed room stays assigned, and the next connect leaves it first.
            context?.showToast(getString(R.string.internet_connection))
        }

        override fun onDisconnected(room: Room, twilioException: TwilioException?) {
        }

        override fun onParticipantConnected(room: Room, remoteParticipant: RemoteParticipant) {
            addRemoteParticipant(remoteParticipant)
        }

        // The takeIf matches only when the lookup returns another participant's wrapper. A plain
        // participant's own wrapper is left to removeParticipant.
        override fun onParticipantDisconnected(room: Room, remoteParticipant: RemoteParticipant) {
            // A screen broadcast that leaves takes its track off its sender's tile.
            viewModel?.getTwilioParticipant(remoteParticipant)?.takeIf { it.participant !== remoteParticipant }
                ?.iOSScreenTrack = null
            viewModel?.removeParticipant(remoteParticipant)
            showParticipants()
        }
    }

    private val participantListener = object : RemoteParticipant.Listener {
        // Only a subscribed video track calls userJoined, so a participant who sends no video is
        // never marked as joined here.
        override fun onVideoTrackSubscribed(remoteParticipant: RemoteParticipant,
                                            remoteVideoTrackPublication: RemoteVideoTrackPublication,
                                            remoteVideoTrack: RemoteVideoTrack) {
            // A "-broadcast" connection's track joins its sender's tile.
            viewModel?.getTwilioParticipant(remoteParticipant)?.takeIf { it.participant !== remoteParticipant }
                ?.iOSScreenTrack = remoteVideoTrackPublication
            viewModel?.userJoined(remoteParticipant)
            showParticipants()
        }

        // Any change in a track rebuilds all tiles, and getActiveTrack chooses what each tile
        // shows.
        override fun onVideoTrackUnsubscribed(remoteParticipant: RemoteParticipant,
                                              remoteVideoTrackPublication: RemoteVideoTrackPublication,
                                              remoteVideoTrack: RemoteVideoTrack) {
            showParticipants()
        }

        override fun onVideoTrackEnabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {
            showParticipants()
        }

        override fun onVideoTrackDisabled(remoteParticipant: RemoteParticipant, remoteVideoTrackPublication: RemoteVideoTrackPublication) {
            showParticipants()
        }
    }

    private fun addRemoteParticipant(remoteParticipant: RemoteParticipant) {
        // The listener is set even without a view model, so track events still arrive.
        remoteParticipant.setListener(participantListener)
        val viewModel = viewModel ?: return
        // The registration check stops a participant seen in both onConnected and
        // onParticipantConnected from getting two tiles.
        if (viewModel.getParticipantPos(remoteParticipant) == RoomFragmentViewModel.PARTICIPANT_NOT_REGISTERED) {
            viewModel.addParticipant(TwilioRemoteParticipant(remoteParticipant))
        }
    }

    /** One tile per participant: the user's name, their initials, and their active video track. */
    private fun showParticipants() {
        val container = view?.findViewById<LinearLayout>(R.id.layParticipants) ?: return
        // Renderers are detached before the views are removed, so no track keeps drawing into a
        // discarded view.
        renderedTracks.forEach { (videoView, track) -> track.removeRenderer(videoView) }
        renderedTracks.clear()
        container.removeAllViews()
        viewModel?.remoteParticipants()?.value?.forEach { participant ->
            val tile = container.inflate(R.layout.li_participant)
            // Falls back to the user looked up by identity, and after that to the raw identity as
            // the name.
            val user = participant.user ?: viewModel?.getUser(participant.participant.identity)
            tile.findViewById<TextView>(R.id.lblName).text =
                user?.let { ContactUtils.getFullName(it.firstName, it.lastName) } ?: participant.participant.identity
            tile.findViewById<TextView>(R.id.lblAvatar).text = ContactUtils.getInitials(user?.firstName, user?.lastName)
            val videoView = tile.findViewById<VideoView>(R.id.videoParticipant)
            participant.videoView = videoView
            participant.getActiveTrack()?.let {
                it.addRenderer(videoView)
                renderedTracks[videoView] = it
            }
            // A null answer, such as when there is no view model, counts as not joined and the
            // tile is drawn at JOINING_ALPHA.
            tile.alpha = if (viewModel?.userNotJoined(participant.participant) != false) JOINING_ALPHA else 1f
            container.addView(tile)
        }
    }

    private fun showNotification(element: NotificationElement) {
        // An empty list shows nothing, and only the first two people get a photo.
        val first = element.participants.firstOrNull() ?: return
        val container = view?.findViewById<ViewGroup>(R.id.layNotification) ?: return
        // Attached at once. Each notification removes itself after NOTIFICATION_DURATION (5 s), so
        // several may stack.
        val binding = PartNotificationBinding.inflate(layoutInflater, container, true)
        showPhoto(binding.imgPhoto, binding.lblPhoto, first)
        val second = element.participants.getOrNull(1)
        if (second == null) {
            binding.imgPhoto2.visibility = View.GONE
            binding.lblPhoto2.visibility = View.GONE
        } else {
            showPhoto(binding.imgPhoto2, binding.lblPhoto2, second)
        }
        binding.lblNotification.text = notificationText(element)
        container.postDelayed({ container.removeView(binding.root) }, NOTIFICATION_DURATION)
    }

    internal fun notificationText(element: NotificationElement): String {
        // The list must not be empty, since [0] throws. showNotification checks this before
        // calling.
        val first = element.participants[0]
        val name = ContactUtils.getFullName(first.firstName, first.lastName)
        return when {
            element.type == NOTIFICATION_JOINED -> getString(R.string.notification_joined, name)
            // Three invitees, for example, give the first person's name and 2 for the others.
            element.participants.size == 1 -> getString(R.string.notification_invited_one, name)
            else -> getString(R.string.notification_invited_many, name, element.participants.size - 1)
        }
    }

    /** The user's photo, or their initials when there is none. */
    private fun showPhoto(photo: ImageView, initials: TextView, user: User) {
        // Only a null URL counts as having no photo.
        if (user.photoUrl == null) {
            photo.visibility = View.INVISIBLE
            initials.visibility = View.VISIBLE
            initials.text = ContactUtils.getInitials(user.firstName, user.lastName)
        } else {
            photo.visibility = View.VISIBLE
            initials.visibility = View.INVISIBLE
            Glide.with(photo).load(user.photoUrl).apply(RequestOptions.circleCropTransform()).into(photo)
        }
    }

    override fun onDestroyView() {
        // Unregistered while requireContext still works. The room is left before its local tracks
        // are released, so they are no longer published when freed.
        headphonesInfoReceiver?.let { requireContext().unregisterReceiver(it) }
        headphonesInfoReceiver = null
        leaveRoom()
        localVideoTrack?.release()
        localAudioTrack?.release()
        super.onDestroyView()
    }

    companion object {
        /**
         * Only NOTIFICATION_JOINED is tested for, so any other type reads as an invitation.
         */
        const val NOTIFICATION_INVITED = 0
        const val NOTIFICATION_JOINED = 1
        private const val NOTIFICATION_DURATION = 5000L
        private const val JOINING_ALPHA = 0.5f
    }
}
