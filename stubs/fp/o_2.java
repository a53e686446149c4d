/*
 * Stand-in for Gson's JsonIOException (final in Gson) under the short name o_2: a JSON document
 * that could not be read or written as a whole.
 */
package fp;

import com.google.gson.JsonParseException;

public class o_2 extends JsonParseException {
    public o_2(String message) {
        super(message);
    }
}
