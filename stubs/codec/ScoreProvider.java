// Stand-in for media3's MediaCodecUtil.ScoreProvider under the name the callers use: a score for
// an item (a codec), higher is better, 0 for unusable; the app's codec sorting reads it.
package codec;

public interface ScoreProvider {
    int getScore(Object item);
}
