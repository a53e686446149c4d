/*
 * Stand-in for media3's TrackOutput (the app carries its own copy of the extractors) under the name
 * the extractor output gives out; no caller reads a member through this name.
 */
package extractor;

public interface StateValue {
}
