/*
 * Stand-in for ZXing's GenericGFPoly in the app's renamed copy of ZXing's QR encoder (the served
 * one is package-private): a polynomial over a GaloisField, coefficients from the highest degree
 * down, leading zeros stripped (the zero polynomial is {0}).
 */
package reedsolomon;

/**
 * Unlike ZXing's GenericGFPoly, this stub has no divide, evaluateAt or multiply-by-scalar, so
 * Reed-Solomon error-correction codewords, which the encoder takes as the remainder of a division,
 * cannot be computed with this class alone; the members it does have work as ZXing's do.
 */
public final class Polynomial {
    public final GaloisField field;
    public final int[] coefficients;

    public Polynomial(GaloisField field, int[] coefficients) {
        if (coefficients.length == 0) {
            throw new IllegalArgumentException();
        }
        this.field = field;
        int length = coefficients.length;
        if (length > 1 && coefficients[0] == 0) {
            int firstNonZero = 1;
            while (firstNonZero < length && coefficients[firstNonZero] == 0) {
                firstNonZero++;
            }
            if (firstNonZero == length) {
                this.coefficients = new int[] {0};
            } else {
                this.coefficients = new int[length - firstNonZero];
                System.arraycopy(coefficients, firstNonZero, this.coefficients, 0, this.coefficients.length);
            }
        } else {
            this.coefficients = coefficients;
        }
    }

    public int degree() {
        return coefficients.length - 1;
    }

    public boolean isZero() {
        return coefficients[0] == 0;
    }

    /** The coefficient of x^degree. */
    public int coefficient(int degree) {
        return coefficients[coefficients.length - 1 - degree];
    }

    public Polynomial addOrSubtract(Polynomial other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero()) {
            return other;
        }
        if (other.isZero()) {
            return this;
        }
        int[] smaller = coefficients;
        int[] larger = other.coefficients;
        if (smaller.length > larger.length) {
            int[] temp = smaller;
            smaller = larger;
            larger = temp;
        }
        int[] sumDiff = new int[larger.length];
        int lengthDiff = larger.length - smaller.length;
        System.arraycopy(larger, 0, sumDiff, 0, lengthDiff);
        for (int i = lengthDiff; i < larger.length; i++) {
            sumDiff[i] = smaller[i - lengthDiff] ^ larger[i];
        }
        return new Polynomial(field, sumDiff);
    }

    public Polynomial multiply(Polynomial other) {
        if (!field.equals(other.field)) {
            throw new IllegalArgumentException("GenericGFPolys do not have same GenericGF field");
        }
        if (isZero() || other.isZero()) {
            return field.zero;
        }
        int[] a = coefficients;
        int[] b = other.coefficients;
        int[] product = new int[a.length + b.length - 1];
        for (int i = 0; i < a.length; i++) {
            for (int j = 0; j < b.length; j++) {
                product[i + j] ^= field.multiply(a[i], b[j]);
            }
        }
        return new Polynomial(field, product);
    }

    /** This times coefficient * x^degree. */
    public Polynomial multiplyByMonomial(int degree, int coefficient) {
        if (degree < 0) {
            throw new IllegalArgumentException();
        }
        if (coefficient == 0) {
            return field.zero;
        }
        int[] product = new int[coefficients.length + degree];
        for (int i = 0; i < coefficients.length; i++) {
            product[i] = field.multiply(coefficients[i], coefficient);
        }
        return new Polynomial(field, product);
    }
}
