/*
 * Stand-in for Jackson's JsonParseException under the short name f_2 (the Dropbox SDK's JSON
 * reading throws it); it is the real exception.
 */
package fc;

import com.fasterxml.jackson.core.JsonParseException;
import com.fasterxml.jackson.core.JsonParser;

public class f_2 extends JsonParseException {
    public f_2(JsonParser parser, String message) {
        super(parser, message);
    }
}
