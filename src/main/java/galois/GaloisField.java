/*
 * A Galois field GF(size) given by its primitive polynomial, with exp and log tables for
 * multiplying, and the generator base of the Reed-Solomon code over it. DATA_MATRIX_256 (the
 * same as DATA_MATRIX_FIELD) is the Data Matrix field x^8 + x^5 + x^3 + x^2 + 1; DEFAULT is the
 * QR code field x^8 + x^4 + x^3 + x^2 + 1.
 */
package galois;

public final class GaloisField {
    public static final GaloisField DATA_MATRIX_256 = new GaloisField(0x012D, 256, 1);
    public static final GaloisField DATA_MATRIX_FIELD = DATA_MATRIX_256;
    public static final GaloisField DEFAULT = new GaloisField(0x011D, 256, 0);

    public final int[] expTable;
    public final int[] logTable;
    public final GenericPoly zero;
    public final GenericPoly one;
    public final int size;
    public final int primitive;
    public final int generatorBase;

    public GaloisField(int primitive, int size, int generatorBase) {
        this.primitive = primitive;
        this.size = size;
        this.generatorBase = generatorBase;
        expTable = new int[size];
        logTable = new int[size];
        int x = 1;
        for (int i = 0; i < size; i++) {
            expTable[i] = x;
            x *= 2;
            if (x >= size) {
                x ^= primitive;
                x &= size - 1;
            }
        }
        for (int i = 0; i < size - 1; i++) {
            logTable[expTable[i]] = i;
        }
        zero = new GenericPoly(this, new int[]{0});
        one = new GenericPoly(this, new int[]{1});
    }

    /** The polynomial coefficient * x^degree. */
    public GenericPoly buildMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return zero;
        }
        int[] coefficients = new int[degree + 1];
        coefficients[0] = coefficient;
        return new GenericPoly(this, coefficients);
    }

    public int exp(int a) {
        return expTable[a];
    }

    public int log(int a) {
        if (a == 0) {
            throw new IllegalArgumentException();
        }
        return logTable[a];
    }

    public int inverse(int a) {
        if (a == 0) {
            throw new ArithmeticException();
        }
        return expTable[size - logTable[a] - 1];
    }

    public int multiply(int a, int b) {
        if (a == 0 || b == 0) {
            return 0;
        }
        return expTable[(logTable[a] + logTable[b]) % (size - 1)];
    }

    @Override
    public String toString() {
        return "GF(0x" + Integer.toHexString(primitive) + ',' + size + ')';
    }
}
