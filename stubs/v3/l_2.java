/*
 * Stand-in for media3's SubtitleParser under the short name l_2 (the app's media3 copy): g parses
 * length bytes of data from offset and hands the cues to output.
 */
package v3;

public interface l_2 {
    void g(byte[] data, int offset, int length, k_2 outputOptions, e2.i output);
}
