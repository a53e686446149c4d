// Stand-in for media3's SeekMap under the name the app's extractor copy uses: it is the real
// androidx.media3.extractor.SeekMap type (a3.UnseekableSeekMap is one).
package y2;

public interface SeekMap extends androidx.media3.extractor.SeekMap {
}
