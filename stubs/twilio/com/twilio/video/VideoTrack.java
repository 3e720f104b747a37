// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

/** A named stream of video frames, drawn into its renderers while it is enabled. */
public abstract class VideoTrack {
  private final String name;
  private boolean enabled;
  private final List<VideoRenderer> renderers = new ArrayList<>();

  VideoTrack(String name, boolean enabled) {
    this.name = name;
    this.enabled = enabled;
  }

  public String getName() {
    return name;
  }

  public boolean isEnabled() {
    return enabled;
  }

  void setEnabled(boolean enabled) {
    this.enabled = enabled;
    for (VideoRenderer renderer : renderers) {
      draw(renderer);
    }
  }

  public void addRenderer(VideoRenderer renderer) {
    renderers.add(renderer);
    draw(renderer);
  }

  public void removeRenderer(VideoRenderer renderer) {
    if (renderers.remove(renderer) && renderer instanceof VideoView) {
      ((VideoView) renderer).show(null);
    }
  }

  private void draw(VideoRenderer renderer) {
    if (renderer instanceof VideoView) {
      ((VideoView) renderer).show(enabled ? this : null);
    }
  }
}
