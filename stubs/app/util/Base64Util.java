// Stand-in for the Kotlin runtime's ByteArray.reverse() (ArraysKt) under the name the callers use: reverses a byte array in place.
package app.util;

public final class Base64Util {
    private Base64Util() {
    }

    public static void reverse(byte[] bytes) {
        for (int i = 0, j = bytes.length - 1; i < j; i++, j--) {
            byte b = bytes[i];
            bytes[i] = bytes[j];
            bytes[j] = b;
        }
    }

    public static void reverseBytes(byte[] bytes) {
        reverse(bytes);
    }
}
