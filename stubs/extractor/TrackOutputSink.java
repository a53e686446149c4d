/*
 * Stand-in for media3's ExtractorOutput as a transport stream section reader is given it (the app
 * carries its own copy of the extractors); no caller calls a member through this name.
 */
package extractor;

public interface TrackOutputSink {
}
