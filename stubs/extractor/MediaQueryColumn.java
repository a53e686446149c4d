/*
 * Stand-in for media3's SeekMap (the app carries its own copy of the extractors) under the name the
 * extractor output takes it; no caller reads a member through this name.
 */
package extractor;

public interface MediaQueryColumn {
}
