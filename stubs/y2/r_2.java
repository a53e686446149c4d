// Stand-in for media3's FlacStreamMetadata under its short name (the app's extractor copy), with the two fields
// the callers read: e the sample rate and j the total number of samples (0 when unknown).
package y2;

public final class r_2 {
    public final int e;
    public final long j;

    public r_2(int sampleRate, long totalSamples) {
        this.e = sampleRate;
        this.j = totalSamples;
    }
}
