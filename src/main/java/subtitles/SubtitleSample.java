/*
 * One sample the subtitle extractor of the app's media player copy writes: the encoded cues and
 * the time they start.
 */
package subtitles;

public final class SubtitleSample {
    public final byte[] data;
    public final long timeUs;

    public SubtitleSample(byte[] data, long timeUs) {
        this.data = data;
        this.timeUs = timeUs;
    }
}
