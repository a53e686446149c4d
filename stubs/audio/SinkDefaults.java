/*
 * Stand-in for media3's default AudioTrack buffer sizing (DefaultAudioTrackBufferSizeProvider) under
 * the name the callers use: DEFAULT is the one the audio sink builder falls back to.
 */
package audio;

public final class SinkDefaults {
    public static final SinkDefaults DEFAULT = new SinkDefaults();

    private SinkDefaults() {
    }
}
