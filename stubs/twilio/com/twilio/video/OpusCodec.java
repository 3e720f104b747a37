// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

public class OpusCodec extends AudioCodec {
  public static final String NAME = "opus";

  public OpusCodec() {
    super(NAME);
  }
}
