/*
 * Stand-in for media3's SubtitleParser.OutputOptions as the app's WebVTT parser copy names it:
 * which cues a parse hands to the output. Callers only hand it on.
 */
package media;

public final class ParseOptions {
}
