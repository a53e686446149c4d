/*
 * Stand-in for the Dropbox SDK's JsonReader under the short name c_2: d is the SDK's JSON factory
 * (g opens a parser on a string), f reads a whole value with the wrapped real reader.
 */
package lb;

import com.dropbox.core.json.JsonReadException;
import com.dropbox.core.json.JsonReader;
import com.fasterxml.jackson.core.JsonFactory;
import java.io.IOException;

public class c_2 {
    public static final Factory d = new Factory();

    private final JsonReader<?> reader;

    public c_2(JsonReader<?> reader) {
        this.reader = reader;
    }

    public Object f(gc.b parser) throws IOException, JsonReadException {
        return reader.readFully(parser.parser);
    }

    /** The JSON factory the SDK reads with. */
    public static final class Factory {
        private final JsonFactory factory = new JsonFactory();

        public gc.b g(String content) throws IOException {
            return new gc.b(factory.createParser(content));
        }
    }
}
