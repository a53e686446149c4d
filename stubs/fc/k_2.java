/*
 * Stand-in for Jackson's JsonToken under the short name k_2, as the Dropbox SDK's readers compare a
 * parser's current token with it: the constants are Jackson's own tokens.
 */
package fc;

import com.fasterxml.jackson.core.JsonToken;

public final class k_2 {
    public static final JsonToken FIELD_NAME = JsonToken.FIELD_NAME;
    public static final JsonToken VALUE_STRING = JsonToken.VALUE_STRING;

    private k_2() {
    }
}
