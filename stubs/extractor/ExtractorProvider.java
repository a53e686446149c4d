/*
 * Stand-in for media3's ExtractorsFactory (the app carries its own copy of the extractors) as the
 * extractor chooser calls it: the extractors to try for a stream, from its URI and response headers.
 */
package extractor;

import android.net.Uri;
import java.util.Map;

public interface ExtractorProvider {
    StreamExtractor[] createExtractors(Uri uri, Map<?, ?> responseHeaders);
}
