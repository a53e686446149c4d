/* Stand-in for Gson's JsonIOException (final, so its parent JsonParseException) under the name the callers use: the real exception (a JSON document that was not read to its end). */
package app.json;

import com.google.gson.JsonParseException;

public class JsonFormatException extends JsonParseException {
    public JsonFormatException(String message) {
        super(message);
    }
}
