// Stands in for Gson's stream JsonReader under a renamed name.
package jsonstream;

import com.google.gson.stream.JsonReader;

import java.io.Reader;

public class JsonStreamReader extends JsonReader {
    public JsonStreamReader(Reader in) {
        super(in);
    }
}
