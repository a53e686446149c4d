/*
 * Stand-in for Bouncy Castle's Dilithium engine parameters under the name the callers use (the app
 * carries its own copy of the lattice code): k rows of l polynomials in the public matrix.
 */
package lattice;

public class LatticeParams {
    public final int k;
    public final int l;

    public LatticeParams(int k, int l) {
        this.k = k;
        this.l = l;
    }
}
