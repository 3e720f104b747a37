// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

import android.content.Context;

/** The microphone's audio, sent to the rooms it is published in. */
public class LocalAudioTrack {
  private LocalAudioTrack() {}

  /** No audio is captured or sent here. */
  public static LocalAudioTrack create(Context context, boolean enabled) {
    return new LocalAudioTrack();
  }

  public void release() {}
}
