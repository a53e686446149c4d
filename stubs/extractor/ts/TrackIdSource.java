/*
 * Stand-in for media3's TsPayloadReader.TrackIdGenerator (the app carries its own copy of the
 * extractors) as a section reader is given it; no caller calls a member through this name.
 */
package extractor.ts;

public interface TrackIdSource {
}
