// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

import android.content.Context;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

/** Connects to rooms. Rooms live in this process, keyed by name; every connection is a participant. */
public final class Video {
  private Video() {}

  /**
   * Joins the room the options name, as the identity the access token names; the token must grant
   * that room. The listener hears back on the calling thread's looper.
   */
  public static Room connect(Context context, ConnectOptions connectOptions, Room.Listener roomListener) {
    // The API stand-in's tokens read "identity=<identity>&room=<room>".
    Uri grant = Uri.parse("?" + connectOptions.accessToken);
    String identity = grant.getQueryParameter("identity");
    String grantedRoom = grant.getQueryParameter("room");
    String name = connectOptions.roomName != null ? connectOptions.roomName : grantedRoom;
    Room room = new Room(name, new LocalParticipant(identity), connectOptions.videoTracks, roomListener,
        new Handler(Looper.myLooper()));
    room.handler.post(() -> {
      // Real tokens are signed and checked by the service; here only a missing identity or another
      // granted room fails.
      if (identity == null || name == null || (grantedRoom != null && !grantedRoom.equals(name))) {
        roomListener.onConnectFailure(room, new TwilioException("The access token does not grant room " + name));
      } else {
        room.join();
      }
    });
    return room;
  }
}
