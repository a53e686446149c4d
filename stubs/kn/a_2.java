// Stands in for Tink's util.Bytes under a short name: an immutable byte string (a is the bytes,
// b() a copy of them).
package kn;

import java.util.Arrays;

public final class a_2 {
    public final byte[] a;

    public a_2(byte[] bytes) {
        this.a = bytes.clone();
    }

    public byte[] b() {
        return this.a.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof a_2 && Arrays.equals(this.a, ((a_2) o).a);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.a);
    }
}
