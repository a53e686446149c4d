/*
 * Stand-in for media3's SubtitleParser.Factory under the short name j_2 (the app's media3 copy):
 * f tells whether a format is supported, a how its cues replace earlier ones, e makes the parser
 * for a format.
 */
package v3;

public interface j_2 {
    boolean f(androidx.media3.common.b format);

    int a(androidx.media3.common.b format);

    l_2 e(androidx.media3.common.b format);
}
