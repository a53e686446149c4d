// Stands in for Gson's stream JsonReader under a renamed name, as the Google HTTP client's JSON
// parser takes it; in is the reader it reads from.
package jsonstream;

import java.io.Reader;

public class JsonReader extends com.google.gson.stream.JsonReader {
    public final Reader in;

    public JsonReader(Reader in) {
        super(in);
        this.in = in;
    }
}
