/*
 * Stand-in for Tink's Field25519.mult under the name the callers use (package-private in the
 * served jar, so it cannot be handed on): output = a * b in GF(2^255 - 19), with elements as ten
 * limbs of alternately 26 and 25 bits.
 */
package fieldmath;

public final class FieldMath {
    private FieldMath() {
    }

    public static void multiply(long[] output, long[] a, long[] b) {
        long[] t = new long[19];
        for (int i = 0; i < 10; i++) {
            for (int j = 0; j < 10; j++) {
                // Two odd limbs are each 25 bits wide, so their product counts twice.
                long term = a[i] * b[j];
                t[i + j] += ((i & 1) == 1 && (j & 1) == 1) ? 2 * term : term;
            }
        }
        // 2^255 = 19 (mod p): limbs 10..18 fold back into 0..8.
        for (int i = 18; i >= 10; i--) {
            t[i - 10] += 19 * t[i];
        }
        t[10] = 0;
        for (int i = 0; i < 10; i += 2) {
            long over = t[i] / (1L << 26);
            t[i] -= over << 26;
            t[i + 1] += over;
            over = t[i + 1] / (1L << 25);
            t[i + 1] -= over << 25;
            t[i + 2] += over;
        }
        t[0] += 19 * t[10];
        t[10] = 0;
        long over = t[0] / (1L << 26);
        t[0] -= over << 26;
        t[1] += over;
        System.arraycopy(t, 0, output, 0, 10);
    }
}
