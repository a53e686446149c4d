/*
 * Stand-in for Bouncy Castle's length check of a hash-based public key part (XMSS root and public
 * seed) under the name the callers use: a missing part becomes size zero bytes; a part of another
 * length is refused.
 */
package checks;

public final class SizeChecks {
    private SizeChecks() {}

    public static byte[] checkLength(String name, int size, byte[] value) {
        if (value == null) {
            return new byte[size];
        }
        if (value.length != size) {
            throw new IllegalArgumentException("length of " + name + " must be equal to length of digest");
        }
        return value;
    }
}
