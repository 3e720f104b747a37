// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;

/**
 * Shows the track it renders: no frames exist here, so it fills with a colour of its own for each
 * track and says which track it shows.
 */
public class VideoView extends View implements VideoRenderer {
  public VideoView(Context context) {
    super(context);
  }

  public VideoView(Context context, AttributeSet attrs) {
    super(context, attrs);
  }

  /** Called by the track: what to show now, or null for nothing. */
  void show(VideoTrack track) {
    setContentDescription(track == null ? null : "video " + track.getName());
    setBackgroundColor(track == null ? Color.TRANSPARENT : Color.HSVToColor(new float[] {(track.getName().hashCode() & 0xffff) % 360, 0.6f, 0.8f}));
  }
}
