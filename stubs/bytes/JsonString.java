/*
 * Stand-in for okio's ByteString under the name the callers use (the app's copies of OkHttp's
 * certificate pinner and public suffix database, whose callers read the bytes as the field data):
 * an immutable run of bytes; EMPTY has none. substring gives a part (begin, end), string decodes
 * it in a charset.
 */
package bytes;

import java.nio.charset.Charset;
import java.util.Arrays;

public class JsonString {
    public static final JsonString EMPTY = new JsonString(new byte[0]);

    public final byte[] data;

    public JsonString(byte[] data) {
        this.data = data;
    }

    public int size() {
        return this.data.length;
    }

    public byte getByte(int index) {
        return this.data[index];
    }

    public JsonString substring(int beginIndex, int endIndex) {
        return new JsonString(Arrays.copyOfRange(this.data, beginIndex, endIndex));
    }

    public String string(Charset charset) {
        return new String(this.data, charset);
    }
}
