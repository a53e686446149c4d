/*
 * Stand-in for media3's FlacStreamMetadata (the app carries its own copy of the extractors) as the
 * FLAC seek converter reads it: the sample rate and the total number of samples.
 */
package extract;

public class StreamMetadata {
    public final int sampleRate;
    public final long totalSamples;

    public StreamMetadata(int sampleRate, long totalSamples) {
        this.sampleRate = sampleRate;
        this.totalSamples = totalSamples;
    }
}
