/* Stand-in for Gson's JsonReader under the name the callers use: it holds the real reader; setMode(2) makes it lenient (as the converter sets it), and peek() answers the next token's place in JsonToken counted from 1 (END_DOCUMENT is 10). */
package app.jsonstream;

import java.io.IOException;
import java.io.Reader;

public class JsonReader {
    public final com.google.gson.stream.JsonReader reader;

    public JsonReader(Reader in) {
        this.reader = new com.google.gson.stream.JsonReader(in);
    }

    public void setMode(int mode) {
        reader.setLenient(mode == 2);
    }

    public int peek() throws IOException {
        return reader.peek().ordinal() + 1;
    }
}
