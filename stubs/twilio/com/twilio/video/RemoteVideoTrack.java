// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

/** Another participant's video track, once subscribed. */
public class RemoteVideoTrack extends VideoTrack {
  RemoteVideoTrack(String name, boolean enabled) {
    super(name, enabled);
  }
}
