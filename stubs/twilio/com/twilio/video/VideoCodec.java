// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

/** A video codec a connection may prefer. */
public abstract class VideoCodec {
  private final String name;

  protected VideoCodec(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
