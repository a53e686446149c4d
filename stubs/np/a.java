/*
 * Stand-in for Gson's stream JsonReader under the short name a, as the app's response body
 * converter uses it: I sets the strictness by its number (1 legacy strict, 2 lenient, 3 strict;
 * the served Gson 2.10 knows only lenient or not), E peeks the next token by number (the token's
 * position in JsonToken counted from 1, so 10 is END_DOCUMENT). It is the real JsonReader.
 */
package np;

import java.io.IOException;
import java.io.Reader;

public class a extends com.google.gson.stream.JsonReader {
    public a(Reader in) {
        super(in);
    }

    public void I(int strictness) {
        setLenient(strictness == 2);
    }

    public int E() throws IOException {
        return peek().ordinal() + 1;
    }
}
