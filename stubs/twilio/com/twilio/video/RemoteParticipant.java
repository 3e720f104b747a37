// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

/** Another member of the room, as this connection sees it. */
public class RemoteParticipant implements Participant {
  /** Hears about this participant's video tracks. */
  public interface Listener {
    /**
     * The real listener also covers audio and data tracks and track publishing; here only these
     * four exist.
     */
    void onVideoTrackSubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack);

    void onVideoTrackUnsubscribed(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication, RemoteVideoTrack remoteVideoTrack);

    void onVideoTrackEnabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);

    void onVideoTrackDisabled(RemoteParticipant remoteParticipant, RemoteVideoTrackPublication remoteVideoTrackPublication);
  }

  private final String identity;
  final List<RemoteVideoTrackPublication> remoteVideoTracks = new ArrayList<>();
  Listener listener;

  RemoteParticipant(String identity) {
    this.identity = identity;
  }

  @Override
  public String getIdentity() {
    return identity;
  }

  public List<RemoteVideoTrackPublication> getRemoteVideoTracks() {
    return new ArrayList<>(remoteVideoTracks);
  }

  public void setListener(Listener listener) {
    this.listener = listener;
  }
}
