/*
 * Stand-in for media3's SubtitleParser.OutputOptions under the short name k_2 (the app's media3
 * copy): which cues a parse call should give; the parsers in the tree read nothing from it.
 */
package v3;

public final class k_2 {
}
