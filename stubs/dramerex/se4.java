/*
 * Stand-in for an obfuscated library's byte string under the short name se4: a holds the bytes,
 * a(i) reads one.
 */
package dramerex;

public class se4 {
    /** The empty byte string. */
    public static final se4 b = new se4(new byte[0]);

    public final byte[] a;

    public se4(byte[] a) {
        this.a = a;
    }

    public byte a(int index) {
        return a[index];
    }

    /** The byte-string copy of the hidden-strings role; not written, as hidden strings are not decoded. */
    public static byte[] a(int offset, byte[] bytes, int length) {
        throw new UnsupportedOperationException("hidden strings are not decoded");
    }
}
