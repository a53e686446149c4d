package modmath;

import androidx.media3.session.legacy.l0;

/**
 * A prime field GF(modulus) with the given generator, as the PDF417 error correction uses it
 * (modulus 929, generator 3; see dr.a_2): add and multiply field elements; zero is the zero
 * polynomial over the field.
 */
public final class ModulusField {
    public final int modulus;
    public final int[] expTable;
    public final int[] logTable;
    public final l0 zero;

    public ModulusField(int modulus, int generator) {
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
        this.zero = new l0(this, new int[]{0});
    }

    public int add(int x, int y) {
        return (x + y) % modulus;
    }

    public int multiply(int x, int y) {
        if (x == 0 || y == 0) {
            return 0;
        }
        return expTable[(logTable[x] + logTable[y]) % (modulus - 1)];
    }
}
