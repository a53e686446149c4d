/*
 * Stand-in for Tink's util.Bytes under the name the callers use (the app carries its own copy of
 * Tink's key classes): an immutable copy of some bytes, open to the callers as array; the copy is
 * made by the real Tink Bytes.
 */
package bytes;

import java.util.Arrays;

public final class KeyBytes {
    public final byte[] array;

    private KeyBytes(byte[] array) {
        this.array = array;
    }

    public static KeyBytes copyFrom(byte[] data) {
        return new KeyBytes(com.google.crypto.tink.util.Bytes.copyFrom(data).toByteArray());
    }

    public byte[] toByteArray() {
        return array.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof KeyBytes && Arrays.equals(array, ((KeyBytes) other).array);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(array);
    }

    @Override
    public String toString() {
        return com.google.crypto.tink.util.Bytes.copyFrom(array).toString();
    }
}
