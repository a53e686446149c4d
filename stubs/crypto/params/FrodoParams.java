/*
 * Stand-in for Bouncy Castle's FrodoParameters under the name the app's FrodoKEM copy uses: a
 * parameter set as the engine (crypto.kem.FrodoCore) is built from it: the matrix size n, the
 * modulus bits D, the extracted bits B, the error distribution's CDF table and whether matrix A is
 * made with AES-128 or SHAKE-128. Bouncy Castle keeps these package-private, so they are held here.
 */
package crypto.params;

public class FrodoParams {
    public final String name;
    public final int n;
    public final int d;
    public final int b;
    public final short[] cdfTable;
    public final boolean useAes;

    public FrodoParams(String name, int n, int d, int b, short[] cdfTable, boolean useAes) {
        this.name = name;
        this.n = n;
        this.d = d;
        this.b = b;
        this.cdfTable = cdfTable;
        this.useAes = useAes;
    }
}
