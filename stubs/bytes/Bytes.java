/*
 * Stand-in for Tink's util.Bytes under the name the callers use (the app carries its own copy of
 * Tink's key classes): an immutable copy of some bytes, open to the callers as array; the copy is
 * made by the real Tink Bytes.
 */
package bytes;

import java.util.Arrays;

public final class Bytes {
    public final byte[] array;

    private Bytes(byte[] array) {
        this.array = array;
    }

    public static Bytes copyFrom(byte[] data) {
        return new Bytes(com.google.crypto.tink.util.Bytes.copyFrom(data).toByteArray());
    }

    public byte[] toByteArray() {
        return array.clone();
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof Bytes && Arrays.equals(array, ((Bytes) other).array);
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
