// Stand-in for okio's ByteString.decodeHex under the name the callers use: hands on to okio.
package app.codec;

import okio.ByteString;

public final class HexDecoder {
    private HexDecoder() {
    }

    public static ByteString decode(String hex) {
        return ByteString.decodeHex(hex);
    }
}
