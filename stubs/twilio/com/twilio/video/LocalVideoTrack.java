// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

import android.content.Context;

/** A video source of this device, shown to the others in the rooms it is published in. */
public class LocalVideoTrack extends VideoTrack {
  private LocalVideoTrack(String name, boolean enabled) {
    super(name, enabled);
  }

  public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer videoCapturer) {
    return create(context, enabled, videoCapturer, "camera");
  }

  public static LocalVideoTrack create(Context context, boolean enabled, VideoCapturer videoCapturer, String name) {
    return new LocalVideoTrack(name, enabled);
  }

  /** Turns the track off or on here and for every participant who sees it. */
  public void enable(boolean enabled) {
    setEnabled(enabled);
    Room.trackChanged(this);
  }

  /**
   * Here this only turns the track off, and no room that sees it is told; the real release frees
   * the track's resources.
   */
  public void release() {
    setEnabled(false);
  }
}
