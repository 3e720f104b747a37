// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

/** Upper bounds, in bits per second, for what the local tracks send; 0 leaves it unbounded. */
public class EncodingParameters {
  public final int maxAudioBitrate;
  public final int maxVideoBitrate;

  public EncodingParameters(int maxAudioBitrate, int maxVideoBitrate) {
    this.maxAudioBitrate = maxAudioBitrate;
    this.maxVideoBitrate = maxVideoBitrate;
  }
}
