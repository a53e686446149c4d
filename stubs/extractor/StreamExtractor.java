/*
 * Stand-in for media3's Extractor (the app carries its own copy of the extractors) as the extractor
 * chooser calls it: sniff checks the input's first bytes, underlying gives the wrapped extractor,
 * init starts it on an output.
 */
package extractor;

import java.io.IOException;

public interface StreamExtractor extends ConnectionSession {
    boolean sniff(InputCursor input) throws IOException;

    Object underlying();

    void init(OutputTarget output);
}
