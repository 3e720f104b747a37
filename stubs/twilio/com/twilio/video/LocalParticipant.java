// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

/** This process's own member of a room. */
public class LocalParticipant implements Participant {
  private final String identity;

  LocalParticipant(String identity) {
    this.identity = identity;
  }

  @Override
  public String getIdentity() {
    return identity;
  }
}
