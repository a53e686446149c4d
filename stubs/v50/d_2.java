/*
 * Stand-in for Bouncy Castle's SPHINCS+ engine (SPHINCSPlusEngine, package-private in the served
 * library) under the short name of the app's post-quantum copy: b is the Winternitz log (WOTS_LOGW)
 * and a(address, seed, data) the chaining function F; like the real engine it is abstract, each
 * hash family giving its own F.
 */
package v50;

public abstract class d_2 {
    /** log2 of the Winternitz parameter w. */
    public int b;

    /** F: one chaining step of data under the public seed and the hash address. */
    public abstract byte[] a(app.misc.n0_2 address, byte[] seed, byte[] data);
}
