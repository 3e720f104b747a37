// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

/** An audio codec a connection may prefer. */
public abstract class AudioCodec {
  private final String name;

  protected AudioCodec(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }
}
