/*
 * Wraps a Twilio remote participant with app-side view state and picks which of its video tracks
 * to show. getAllRemoteVideoTracks merges the participant's published tracks with an optional
 * separately assigned screen track and orders them so any track named "broadcast" comes last.
 * getActiveTrack walks that ordered list, so it depends on iOSScreenTrack being set before it is
 * called. hasBroadcastTrack answers the same question from the publications alone, without
 * checking subscription.
 */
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
    var isJoining:Boolean = true
    var isPaused:Boolean = false
    /**
     * Assigned from outside; when set, it joins the track list and decides hasBroadcastTrack by
     * itself.
     */
    var iOSScreenTrack: RemoteVideoTrackPublication? = null

    // Returns all video tracks, with the broadcast track moved to the end
    fun getAllRemoteVideoTracks() : List<RemoteVideoTrackPublication>{
        val trackList: ArrayList<RemoteVideoTrackPublication> = arrayListOf()
        val finalTrackList: ArrayList<RemoteVideoTrackPublication> = arrayListOf()
        var broadcastTrack: RemoteVideoTrackPublication? = null
        trackList.addAll(participant.remoteVideoTracks)
        iOSScreenTrack?.let {
            trackList.add(it)
        }
        for (publication in trackList) {
            // Compares the track's name case-sensitively; a publication with no video track gives
            // null here and counts as non-broadcast. If several match, only the last one survives,
            // because each match overwrites broadcastTrack.
            if (publication.videoTrack?.name.equals("broadcast", false)) {
                broadcastTrack = publication
            } else {
                finalTrackList.add(publication)
            }
        }
        // For example, tracks [broadcast, cam] come out as [cam, broadcast].
        broadcastTrack?.let { finalTrackList.add(it) }
        return finalTrackList
    }

    fun hasBroadcastTrack() : Boolean {
        // A set screen track short-circuits the check: its enabled state is returned whatever its
        // name, and the participant's own tracks are not examined.
        iOSScreenTrack?.let {
            return it.isTrackEnabled
        }
        with(participant.remoteVideoTracks) {
            for (publication in this) {
                publication.trackName.let { name ->
                    if (name == "broadcast" && publication.isTrackEnabled) return true
                }
            }
        }
        return false
    }

    fun getActiveTrack(): VideoTrack? {
        with(getAllRemoteVideoTracks()){
            for (publication in this) {
                // First pass prefers an enabled, subscribed track named "broadcast".
                if(publication.isTrackEnabled && publication.isTrackSubscribed && publication.trackName == "broadcast") {
                    return publication.remoteVideoTrack
                }
            }
            // Fallback returns the first enabled, subscribed track. Because broadcast tracks were
            // moved to the end, a camera track wins here. The result is still null if the chosen
            // publication has no remote track yet.
            for (publication in this) {
                if(publication.isTrackEnabled && publication.isTrackSubscribed) {
                    return publication.remoteVideoTrack
                }
            }
        }
        return null
    }
}
