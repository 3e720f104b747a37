// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

import android.content.Context;

/** The device's camera as a video source; no frames are captured here. */
public class CameraCapturer implements VideoCapturer {
  public enum CameraSource {
    FRONT_CAMERA,
    BACK_CAMERA
  }

  public CameraCapturer(Context context, CameraSource cameraSource) {
  }
}
