// Stand-in for okio's ByteString (as OkHttp's basic credentials use it) under the name the callers
// use: encode gives the bytes in base64, handed on to okio.
package app.codec;

import okio.ByteString;

public final class JsonString {
    public static final JsonString Companion = new JsonString(new byte[0]);

    private final byte[] bytes;

    public JsonString(byte[] bytes) {
        this.bytes = bytes;
    }

    public String encode() {
        return ByteString.of(bytes).base64();
    }
}
