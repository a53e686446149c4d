/*
 * Stand-in for okio's ByteString under another name the callers use (JSON option names read from
 * a buffer.JsonWriter): the same byte string as bytes.JsonString.
 */
package buffer;

public class JsonString extends bytes.JsonString {
    public JsonString(byte[] data) {
        super(data);
    }
}
