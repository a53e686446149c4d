/*
 * A subtitle parser of the app's media player copy (media3's SubtitleParser): parses length bytes
 * of data from offset and hands the cues it finds to output, as the options say.
 */
package subtitle;

import media.ParseOptions;

public interface SubtitleParser {
    void parseWebVtt(byte[] data, int offset, int length, SubtitleOutput output, ParseOptions options);
}
