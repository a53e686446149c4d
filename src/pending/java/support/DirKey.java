package support;

import java.util.Arrays;

/**
 * A directory of the native folder scan as a map key: its path bytes as the scanner hands them
 * over, equal when the bytes are equal.
 */
public final class DirKey {
    private final byte[] bytes;

    public DirKey(byte[] bytes) {
        this.bytes = bytes;
    }

    public byte[] getBytes() {
        return bytes;
    }

    public byte[] toBytes() {
        return bytes;
    }

    @Override
    public boolean equals(Object obj) {
        return obj instanceof DirKey && Arrays.equals(bytes, ((DirKey) obj).bytes);
    }

    @Override
    public int hashCode() {
        return Arrays.hashCode(bytes);
    }
}
