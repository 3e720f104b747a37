// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

/** Why a connection failed or ended. */
public class TwilioException extends Exception {
  public static final int ACCESS_TOKEN_INVALID = 20101;

  private final int code;

  public TwilioException(int code, String message) {
    super(message);
    this.code = code;
  }

  public int getCode() {
    return code;
  }
}
