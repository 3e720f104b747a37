// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

import android.os.Handler;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

/**
 * One connection to a named room. The room's other connections in this process are its remote
 * participants; their published video tracks are subscribed to as they arrive.
 */
public class Room {
  /** Hears about the connection and the participants who come and go. */
  public interface Listener {
    void onConnected(Room room);

    void onConnectFailure(Room room, TwilioException twilioException);

    void onDisconnected(Room room, TwilioException twilioException);

    void onParticipantConnected(Room room, RemoteParticipant remoteParticipant);

    void onParticipantDisconnected(Room room, RemoteParticipant remoteParticipant);
  }

  /**
   * The state can't be read outside this package here, unlike the real Room, which has a public
   * getState.
   */
  enum State {
    CONNECTING,
    CONNECTED,
    DISCONNECTED
  }

  /** The connections to each room name. */
  private static final Map<String, List<Room>> ROOMS = new HashMap<>();

  private final String name;
  private final LocalParticipant localParticipant;
  private final List<LocalVideoTrack> videoTracks;
  private final Listener listener;
  final Handler handler;
  private final Map<Room, RemoteParticipant> remoteParticipants = new LinkedHashMap<>();
  private State state = State.CONNECTING;

  Room(String name, LocalParticipant localParticipant, List<LocalVideoTrack> videoTracks, Listener listener, Handler handler) {
    this.name = name;
    this.localParticipant = localParticipant;
    this.videoTracks = videoTracks;
    this.listener = listener;
    this.handler = handler;
  }

  public LocalParticipant getLocalParticipant() {
    return localParticipant;
  }

  public List<RemoteParticipant> getRemoteParticipants() {
    return new ArrayList<>(remoteParticipants.values());
  }

  public void disconnect() {
    handler.post(() -> {
      if (state == State.DISCONNECTED) {
        return;
      }
      List<Room> others;
      synchronized (ROOMS) {
        others = ROOMS.getOrDefault(name, new ArrayList<>());
        others.remove(this);
        others = new ArrayList<>(others);
      }
      for (Room other : others) {
        other.handler.post(() -> other.left(this));
      }
      remoteParticipants.clear();
      state = State.DISCONNECTED;
      listener.onDisconnected(this, null);
    });
  }

  /** Enters the room: the connections already there become remote participants, and it one of theirs. */
  void join() {
    List<Room> others;
    synchronized (ROOMS) {
      List<Room> connections = ROOMS.computeIfAbsent(name, key -> new ArrayList<>());
      others = new ArrayList<>(connections);
      connections.add(this);
    }
    for (Room other : others) {
      remoteParticipants.put(other, other.seenBy());
      other.handler.post(() -> other.entered(this));
    }
    state = State.CONNECTED;
    listener.onConnected(this);
    handler.post(this::subscribeAll);
  }

  /** How another connection sees this one: its identity and its published video tracks. */
  private RemoteParticipant seenBy() {
    RemoteParticipant participant = new RemoteParticipant(localParticipant.getIdentity());
    for (LocalVideoTrack track : videoTracks) {
      participant.remoteVideoTracks.add(new RemoteVideoTrackPublication(track.getName(), track.isEnabled()));
    }
    return participant;
  }

  private void entered(Room newcomer) {
    if (state != State.CONNECTED) {
      return;
    }
    RemoteParticipant participant = newcomer.seenBy();
    remoteParticipants.put(newcomer, participant);
    listener.onParticipantConnected(this, participant);
    handler.post(this::subscribeAll);
  }

  private void left(Room gone) {
    RemoteParticipant participant = remoteParticipants.remove(gone);
    if (participant != null && state == State.CONNECTED) {
      for (RemoteVideoTrackPublication publication : participant.remoteVideoTracks) {
        RemoteVideoTrack track = publication.remoteVideoTrack;
        publication.remoteVideoTrack = null;
        if (track != null && participant.listener != null) {
          participant.listener.onVideoTrackUnsubscribed(participant, publication, track);
        }
      }
      listener.onParticipantDisconnected(this, participant);
    }
  }

  private void subscribeAll() {
    for (RemoteParticipant participant : getRemoteParticipants()) {
      for (RemoteVideoTrackPublication publication : participant.remoteVideoTracks) {
        if (publication.remoteVideoTrack == null) {
          publication.remoteVideoTrack = new RemoteVideoTrack(publication.getTrackName(), publication.isTrackEnabled());
          if (participant.listener != null) {
            participant.listener.onVideoTrackSubscribed(participant, publication, publication.remoteVideoTrack);
          }
        }
      }
    }
  }

  /** A local track was turned on or off: tells every connection that sees it. */
  static void trackChanged(LocalVideoTrack track) {
    List<Runnable> notices = new ArrayList<>();
    synchronized (ROOMS) {
      for (List<Room> connections : ROOMS.values()) {
        for (Room publisher : connections) {
          if (!publisher.videoTracks.contains(track)) {
            continue;
          }
          for (Room viewer : connections) {
            if (viewer != publisher) {
              notices.add(() -> viewer.handler.post(() -> viewer.trackChanged(publisher, track)));
            }
          }
        }
      }
    }
    for (Runnable notice : notices) {
      notice.run();
    }
  }

  private void trackChanged(Room publisher, LocalVideoTrack track) {
    RemoteParticipant participant = remoteParticipants.get(publisher);
    if (participant == null) {
      return;
    }
    for (RemoteVideoTrackPublication publication : participant.remoteVideoTracks) {
      if (publication.getTrackName().equals(track.getName())) {
        publication.trackEnabled = track.isEnabled();
        if (publication.remoteVideoTrack != null) {
          publication.remoteVideoTrack.setEnabled(track.isEnabled());
        }
        if (participant.listener != null) {
          if (track.isEnabled()) {
            participant.listener.onVideoTrackEnabled(participant, publication);
          } else {
            participant.listener.onVideoTrackDisabled(participant, publication);
          }
        }
      }
    }
  }
}
