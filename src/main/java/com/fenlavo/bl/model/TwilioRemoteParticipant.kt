package com.fenlavo.bl.model

import android.annotation.SuppressLint
import android.view.View
import com.fenlavo.bl.db.entity.User
import com.twilio.video.RemoteParticipant
import com.twilio.video.RemoteVideoTrackPublication
import com.twilio.video.VideoTrack

@SuppressLint("NewApi")
class TwilioRemoteParticipant(val participant: RemoteParticipant){
    var user: User? = null
    var videoView:View? = null
    var isJoining:Boolean
    var isPaused:Boolean
    /**
     * Set separately from the participant's own track list and merged in by the track helpers
     * below.
     */
    var iOSScreenTrack: RemoteVideoTrackPublication? = null

    init{
        isJoining = true
        isPaused = false
    }

    // Returns all video tracks, with the broadcast track moved to the end
    fun getAllRemoteVideoTracks() : List<RemoteVideoTrackPublication>{
        val trackList: ArrayList<RemoteVideoTrackPublication> = arrayListOf()
        val finalTrackList: ArrayList<RemoteVideoTrackPublication> = arrayListOf()
        var siteScreenTrack: RemoteVideoTrackPublication? = null
        trackList.addAll(participant.remoteVideoTracks)
        iOSScreenTrack?.let {
            trackList.add(it)
        }
        for (page in trackList) {
            // The name match ignores case here, while the two methods below compare
            // case-sensitively.
            if (page.videoTrack?.name.equals("broadcast", false)) {
                siteScreenTrack = page
            } else {
                finalTrackList.add(page)
            }
        }
        siteScreenTrack?.let { finalTrackList.add(it) }
        return finalTrackList
    }

    fun hasBroadcastTrack() : Boolean {
        // When the separate screen track is set, its enabled state alone decides the result and
        // the participant's own tracks are not checked.
        iOSScreenTrack?.let {
            return it.isTrackEnabled
        }
        with(participant.remoteVideoTracks) {
            for (page in this) {
                page.trackName.let { name ->
                    if (name == "broadcast" && page.isTrackEnabled) return true
                }
            }
        }
        return false
    }

    fun getActiveTrack(): VideoTrack? {
        // An enabled, subscribed broadcast track wins; otherwise the first enabled, subscribed
        // track in list order is used, and null means none qualifies.
        with(getAllRemoteVideoTracks()){
            for (page in this) {
                if(page.isTrackEnabled && page.isTrackSubscribed && page.trackName == "broadcast") {
                    return page.remoteVideoTrack
                }
            }
            for (page in this) {
                if(page.isTrackEnabled && page.isTrackSubscribed) {
                    return page.remoteVideoTrack
                }
            }
        }
        return null
    }
}
