// Stands in for Tink's util.Bytes as a key's output prefix (the app's renamed Tink copy).
package keyspec;

public final class OutputPrefix {
    private final byte[] bytes;

    public OutputPrefix(byte[] bytes) {
        this.bytes = bytes.clone();
    }

    public byte[] toByteArray() {
        return this.bytes.clone();
    }
}
