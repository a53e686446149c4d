package dr;

import app.holder.TypedHolder;

/**
 * The prime field GF(929) of the PDF417 error correction, with generator 3: a adds, c multiplies,
 * and c also names the zero polynomial over the field.
 */
public final class a_2 {
    public static final a_2 PDF417 = new a_2(929, 3);

    public final int modulus;
    public final int[] expTable;
    public final int[] logTable;
    /** The zero polynomial. */
    public final TypedHolder c;
    /** The polynomial 1. */
    public final TypedHolder one;

    public a_2(int modulus, int generator) {
        this.modulus = modulus;
        this.expTable = new int[modulus];
        this.logTable = new int[modulus];
        int x = 1;
        for (int i = 0; i < modulus; i++) {
            expTable[i] = x;
            x = (x * generator) % modulus;
        }
        for (int i = 0; i < modulus - 1; i++) {
            logTable[expTable[i]] = i;
        }
        this.c = new TypedHolder(this, new int[]{0});
        this.one = new TypedHolder(this, new int[]{1});
    }

    /** Sum of two field elements. */
    public int a(int x, int y) {
        return (x + y) % modulus;
    }

    /** Product of two field elements. */
    public int c(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        return expTable[(logTable[x] + logTable[y]) % (modulus - 1)];
    }
}
