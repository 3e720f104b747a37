// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

/** A video track another participant has published; it carries the track once subscribed. */
public class RemoteVideoTrackPublication {
  private final String trackName;
  boolean trackEnabled;
  RemoteVideoTrack remoteVideoTrack;

  RemoteVideoTrackPublication(String trackName, boolean trackEnabled) {
    this.trackName = trackName;
    this.trackEnabled = trackEnabled;
  }

  public String getTrackName() {
    return trackName;
  }

  public boolean isTrackEnabled() {
    return trackEnabled;
  }

  public boolean isTrackSubscribed() {
    return remoteVideoTrack != null;
  }

  public VideoTrack getVideoTrack() {
    return remoteVideoTrack;
  }

  public RemoteVideoTrack getRemoteVideoTrack() {
    return remoteVideoTrack;
  }
}
