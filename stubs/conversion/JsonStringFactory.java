/*
 * Stand-in for okio's ByteString.Companion.of(byte[]) under the name the callers use: a JsonString
 * (the callers' ByteString) over a copy of the given bytes.
 */
package conversion;

import bytes.JsonString;

public final class JsonStringFactory {
    private JsonStringFactory() {
    }

    public static JsonString of(byte[] bytes) {
        return new JsonString(bytes.clone());
    }
}
