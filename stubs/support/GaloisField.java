// Stand-in for Bouncy Castle's Classic McEliece field GF(2^m) under the name the callers use (the app carries its own
// copy of the KEM engine; the served GF is package-private): elements are m-bit polynomials over GF(2), reduced by the
// field polynomial given at construction (its bit m set, e.g. 0x1009 for x^12+x^3+1, 0x201B for x^13+x^4+x^3+x+1).
package support;

public class GaloisField {
    public final int degree;
    public final int polynomial;

    public GaloisField(int degree, int polynomial) {
        this.degree = degree;
        this.polynomial = polynomial;
    }

    /** The carry-less product of two field elements, not yet reduced. */
    public int multiplyWide(short a, short b) {
        int x = a & 0xffff;
        int y = b & 0xffff;
        int product = 0;
        for (int i = 0; i < degree; i++) {
            product ^= x * (y & (1 << i));
        }
        return product;
    }

    /** Reduces a product of up to 2m-1 bits modulo the field polynomial. */
    public short reduce(int value) {
        for (int bit = 2 * degree - 2; bit >= degree; bit--) {
            if ((value & (1 << bit)) != 0) {
                value ^= polynomial << (bit - degree);
            }
        }
        return (short) (value & ((1 << degree) - 1));
    }

    public short multiply(short a, short b) {
        return reduce(multiplyWide(a, b));
    }

    /** a^(2^m - 2), the inverse of a non-zero a (0 gives 0). */
    public short inverse(short a) {
        short result = 1;
        short base = a;
        int exponent = (1 << degree) - 2;
        while (exponent != 0) {
            if ((exponent & 1) != 0) {
                result = multiply(result, base);
            }
            base = multiply(base, base);
            exponent >>>= 1;
        }
        return result;
    }

    /** numerator / denominator, as Bouncy Castle's gf_frac(den, num). */
    public short divide(short denominator, short numerator) {
        return multiply(inverse(denominator), numerator);
    }
}
