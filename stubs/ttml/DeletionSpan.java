/*
 * Stand-in for media3's DeleteTextSpan (package-private in the library) under the name the app's
 * copy of the TTML decoder uses: marks text that is removed from a cue before it is shown.
 */
package ttml;

public final class DeletionSpan {
}
