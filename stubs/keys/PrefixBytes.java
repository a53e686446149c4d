// Stands in for Tink's util.Bytes under a renamed name: an immutable byte string (the output
// prefix of a key), compared by content.
package keys;

import java.util.Arrays;

public final class PrefixBytes {
    public final byte[] data;

    public PrefixBytes(byte[] data) {
        this.data = data.clone();
    }

    public byte[] toBytes() {
        return this.data.clone();
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof PrefixBytes && Arrays.equals(this.data, ((PrefixBytes) o).data);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(this.data);
    }
}
