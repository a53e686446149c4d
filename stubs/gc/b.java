/*
 * Stand-in for Jackson's JsonParser under the short name b, as the Dropbox SDK's readers are
 * handed it: it holds the real parser and closes it.
 */
package gc;

import com.fasterxml.jackson.core.JsonParser;
import java.io.Closeable;
import java.io.IOException;

public class b implements Closeable {
    public final JsonParser parser;

    public b(JsonParser parser) {
        this.parser = parser;
    }

    @Override
    public void close() throws IOException {
        parser.close();
    }
}
