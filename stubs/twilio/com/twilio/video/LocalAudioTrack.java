// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

import android.content.Context;

/** The microphone's audio, sent to the rooms it is published in. */
public class LocalAudioTrack {
  private boolean enabled;

  private LocalAudioTrack(boolean enabled) {
    this.enabled = enabled;
  }

  public static LocalAudioTrack create(Context context, boolean enabled) {
    return new LocalAudioTrack(enabled);
  }

  public boolean isEnabled() {
    return enabled;
  }

  public void release() {
    enabled = false;
  }
}
