// Stand-in for Bouncy Castle's SPHINCS+ ADRS (hash address) under the name the callers use (the class is internal to
// the library): 32 bytes, with the layer at offset 0, the tree at 4 to 16, the type at 16, the key pair at 20, the
// chain or tree height at 24 and the hash or tree index at 28. Setting the type clears the words after it.
package addressing;

import java.util.Arrays;

public class Address {
    /** The 32 address bytes; callers write words into them directly. */
    public final byte[] value;

    public Address() {
        this.value = new byte[32];
    }

    public Address(Address other) {
        this.value = other.value.clone();
    }

    private void putInt(int offset, int v) {
        value[offset] = (byte) (v >>> 24);
        value[offset + 1] = (byte) (v >>> 16);
        value[offset + 2] = (byte) (v >>> 8);
        value[offset + 3] = (byte) v;
    }

    private int getInt(int offset) {
        return ((value[offset] & 0xff) << 24) | ((value[offset + 1] & 0xff) << 16)
                | ((value[offset + 2] & 0xff) << 8) | (value[offset + 3] & 0xff);
    }

    public void setLayerAddress(int layer) {
        putInt(0, layer);
    }

    public void setTreeAddress(long tree) {
        putInt(4, 0);
        putInt(8, (int) (tree >>> 32));
        putInt(12, (int) tree);
    }

    public void setType(int type) {
        putInt(16, type);
        Arrays.fill(value, 20, 32, (byte) 0);
    }

    public void setKeyPairAddress(int keyPair) {
        putInt(20, keyPair);
    }

    public int getKeyPairAddress() {
        return getInt(20);
    }

    public void setTreeHeight(int height) {
        putInt(24, height);
    }

    public void setTreeIndex(int index) {
        putInt(28, index);
    }

    /** The position within a chain (the same word as the tree index). */
    public void setHashAddress(int index) {
        putInt(28, index);
    }
}
