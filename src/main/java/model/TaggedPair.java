package model;

/**
 * A pair of values made with a kind; with kind 15, left is a one-time signature and right its
 * authentication path (TaggedHolder.generateKeys).
 */
public final class TaggedPair {
    public final int kind;
    public final Object left;
    public final Object right;

    public TaggedPair(int kind, Object left, Object right) {
        this.kind = kind;
        this.left = left;
        this.right = right;
    }
}
