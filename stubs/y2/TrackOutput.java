// Stand-in for media3's TrackOutput under the name the app's extractor copy uses: the same track output as y2.e0_2.
package y2;

public interface TrackOutput extends e0_2 {
}
