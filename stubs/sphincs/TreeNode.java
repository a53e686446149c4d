// Stand-in for Bouncy Castle's SPHINCS+ tree node (internal to the library) under the name the callers use: a node
// value and the height it stands at.
package sphincs;

public final class TreeNode {
    public final byte[] value;
    public final int height;

    public TreeNode(byte[] value, int height) {
        this.value = value;
        this.height = height;
    }
}
