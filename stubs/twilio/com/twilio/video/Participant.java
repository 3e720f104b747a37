// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

/** A member of a room, known by its identity. */
public interface Participant {
  String getIdentity();
}
