/*
 * The callback a sample queue of the app's media player copy gives its spanned data (m3_2 kind 24:
 * spans by start index, read cursor -1 until the first look-up); it is told of each span value
 * the data drops.
 */
package source;

public interface SourceInfo {
}
