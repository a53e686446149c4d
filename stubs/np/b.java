/*
 * Stand-in for Gson's JsonWriter under the short name b (what fp.k_2.e opens over a Writer).
 */
package np;

import com.google.gson.stream.JsonWriter;

import java.io.Writer;

public class b extends JsonWriter {
    public b(Writer out) {
        super(out);
    }
}
