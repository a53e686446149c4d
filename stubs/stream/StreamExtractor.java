// Stands in for a media3 extractor of the app's media player copy (media3 is not served) under the name the extractor
// factories use: made with no arguments and handed out as an extractor. Plain stand-in: it extracts nothing.
package stream;

import extractor.ConnectionSession;

public final class StreamExtractor implements ConnectionSession {
    public StreamExtractor() {
    }
}
