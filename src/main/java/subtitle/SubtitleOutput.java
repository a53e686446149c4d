/*
 * Where a subtitle parser of the app's media player copy hands its cues: each call gets one group
 * of cues with its timing (subtitles.TimedCues), in event order (media3's Consumer of cues with
 * timing).
 */
package subtitle;

public interface SubtitleOutput {
    void accept(Object cues);
}
