/*
 * Stand-in for Tink's (shaded protobuf) ByteString under the name the key converters use (the app
 * carries its own copy of Tink's key classes): immutable key bytes, copied in and out.
 */
package secret;

public final class KeyMaterialBytes {
    private final byte[] bytes;

    private KeyMaterialBytes(byte[] bytes) {
        this.bytes = bytes;
    }

    public static KeyMaterialBytes copyFrom(byte[] bytes) {
        return new KeyMaterialBytes(bytes.clone());
    }

    public byte[] toByteArray() {
        return bytes.clone();
    }
}
