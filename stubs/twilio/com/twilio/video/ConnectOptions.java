// Stand-in for Twilio Video's com.twilio.video (see stubs/README.md): no WebRTC, camera or server.
package com.twilio.video;

import java.util.ArrayList;
import java.util.List;

/**
 * What a connection asks for: the access token, the room and the local tracks. Audio, codecs and
 * encoding are accepted but not used, as no media is sent here.
 */
public class ConnectOptions {
  final String accessToken;
  final String roomName;
  final List<LocalVideoTrack> videoTracks;

  private ConnectOptions(Builder builder) {
    accessToken = builder.accessToken;
    roomName = builder.roomName;
    videoTracks = builder.videoTracks;
  }

  public static class Builder {
    private final String accessToken;
    private String roomName;
    private List<LocalVideoTrack> videoTracks = new ArrayList<>();

    public Builder(String accessToken) {
      this.accessToken = accessToken;
    }

    public Builder roomName(String roomName) {
      this.roomName = roomName;
      return this;
    }

    public Builder audioTracks(List<LocalAudioTrack> audioTracks) {
      return this;
    }

    public Builder videoTracks(List<LocalVideoTrack> videoTracks) {
      this.videoTracks = new ArrayList<>(videoTracks);
      return this;
    }

    public Builder preferAudioCodecs(List<AudioCodec> preferredAudioCodecs) {
      return this;
    }

    public Builder preferVideoCodecs(List<VideoCodec> preferredVideoCodecs) {
      return this;
    }

    public Builder encodingParameters(EncodingParameters encodingParameters) {
      return this;
    }

    public ConnectOptions build() {
      return new ConnectOptions(this);
    }
  }
}
