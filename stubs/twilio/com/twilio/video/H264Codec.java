// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

public class H264Codec extends VideoCodec {
  public static final String NAME = "H264";

  public H264Codec() {
    super(NAME);
  }
}
