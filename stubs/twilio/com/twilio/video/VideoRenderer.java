// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

/** Something a video track draws its frames into. */
public interface VideoRenderer {
}
