// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

/** Where a local video track's frames come from. */
public interface VideoCapturer {
}
