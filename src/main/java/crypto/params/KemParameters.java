/*
 * An ML-KEM parameter set: its name and rank k (2, 3 or 4: the number of polynomials in a vector).
 */
package crypto.params;

public class KemParameters implements org.bouncycastle.crypto.h_2 {
    public final String name;
    public final int rank;

    public KemParameters(String name, int rank) {
        this.name = name;
        this.rank = rank;
    }
}
