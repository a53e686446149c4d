/*
 * The state of an XMSS private key as the key comparison reads it: the engine parameters, the
 * next and the last usable leaf index, the secret seed and PRF key, the public seed and the tree
 * root. extra (the traversal state) is not part of a comparison.
 */
package keydata;

public final class KeyData {
    public Object params;
    public long index;
    public long maxIndex;
    public Object secretSeed;
    public Object secretPrf;
    public Object publicSeed;
    public Object root;
    public Object extra;
}
