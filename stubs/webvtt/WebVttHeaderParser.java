// Stand-in for media3's WebVTT header check under the name the callers use (WebvttParserUtil's
// validateWebvttHeaderLine): the first line must be "WEBVTT", alone or followed by a space or tab and more text.
package webvtt;

import java.nio.charset.StandardCharsets;
import java.util.regex.Pattern;

import media.ByteArrayReader;
import playback.PlaybackException;

public final class WebVttHeaderParser {
    private static final Pattern HEADER = Pattern.compile("^\uFEFF?WEBVTT((\u0020|\u0009).*)?$");

    private WebVttHeaderParser() {
    }

    public static void parseHeader(ByteArrayReader reader) throws PlaybackException {
        int start = reader.position;
        String line = reader.readLine(StandardCharsets.UTF_8);
        if (line == null || !HEADER.matcher(line).matches()) {
            reader.setPosition(start);
            throw new PlaybackException("Expected WEBVTT. Got " + line);
        }
    }
}
