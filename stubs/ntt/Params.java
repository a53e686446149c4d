/* Stand-in for Bouncy Castle's Kyber engine parameters under the name the callers use: count is the number of polynomials in a vector (k). */
package ntt;

public final class Params {
    public final int count;

    public Params(int count) {
        this.count = count;
    }
}
