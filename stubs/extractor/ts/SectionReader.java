/*
 * Stand-in for media3's TS SectionPayloadReader (the app carries its own copy of the extractors)
 * under the name the callers use: set up with the timestamp adjuster, the extractor output and the
 * track ids (init), then handed each complete section (consume).
 */
package extractor.ts;

import extractor.TrackOutputSink;

import media.common.ByteStream;
import media.common.TimestampShifter;

public interface SectionReader {
    void init(TimestampShifter timestampShifter, TrackOutputSink output, TrackIdSource trackIds);

    void consume(ByteStream data);
}
