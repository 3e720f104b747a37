// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

public class Vp8Codec extends VideoCodec {
  public static final String NAME = "VP8";

  public final boolean simulcast;

  public Vp8Codec(boolean simulcast) {
    super(NAME);
    this.simulcast = simulcast;
  }
}
