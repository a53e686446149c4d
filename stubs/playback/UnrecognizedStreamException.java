/*
 * Stand-in for media3's UnrecognizedInputFormatException (the app carries its own copy of the
 * extractors): no extractor could read the stream; sniffFailures lists the rejected extractors.
 */
package playback;

import java.io.IOException;
import java.util.List;

public class UnrecognizedStreamException extends IOException {
    public final List<?> sniffFailures;

    public UnrecognizedStreamException(String message, List<?> sniffFailures) {
        super(message);
        this.sniffFailures = sniffFailures;
    }
}
