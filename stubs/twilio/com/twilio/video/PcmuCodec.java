// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

public class PcmuCodec extends AudioCodec {
  public static final String NAME = "PCMU";

  public PcmuCodec() {
    super(NAME);
  }
}
