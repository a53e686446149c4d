// Stand-in for Bouncy Castle's WOTS+ public key (internal to the library) under the name the callers use, made with
// a kind (13) and the end of every chain.
package wotsresult;

public final class WotsPublicKey {
    public final int kind;
    public final byte[][] value;

    public WotsPublicKey(int kind, byte[][] value) {
        this.kind = kind;
        this.value = value;
    }
}
