// Stand-in for media3's BinarySearchSeeker.SeekTimestampConverter under its short name (the app's extractor copy):
// b(timeUs) turns a seek time into the target value the binary search looks for (a sample number for FLAC, the
// time itself by default). echoLong is the other spelling an implementer uses; it hands on to b.
package y2;

public interface f_2 {
    long b(long timeUs);

    default long echoLong(long timeUs) {
        return b(timeUs);
    }
}
