// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

/** Why a connection failed or ended. */
public class TwilioException extends Exception {
  /**
   * Unlike the real class, this carries only a message, with no error code or explanation.
   */
  public TwilioException(String message) {
    super(message);
  }
}
