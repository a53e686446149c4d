/*
 * Stand-in for Bouncy Castle's FrodoEngine under the name the app's FrodoKEM copy uses (the real
 * engine is package-private): the sizes of a parameter set and the matrix steps that the app's
 * decapsulation (app.callbacks.TaggedHolder kind 7) runs itself: unpack, multiply, add, sample,
 * encode, transpose and the generation of matrix A from its seed. Sizes are those of FrodoKEM
 * with a salt: the security level is 8·B bytes; seedSE and the salt are twice that.
 */
package crypto.kem;

import crypto.params.FrodoParams;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

import org.bouncycastle.crypto.digests.SHAKEDigest;

public class FrodoCore {
    public final int n;
    public final int d;
    public final int q;
    public final int extractedBits;
    public final short[] cdfTable;
    public final int seedALength;
    public final int seedSeLength;
    public final int saltLength;
    public final int pkhLength;
    public final int kLength;
    public final int ssLength;
    public final int muLength;
    public final int ctLength;
    public final MatrixGenerator matrixGen;

    public FrodoCore(int n, int d, int b, short[] cdfTable, boolean useAes) {
        this.n = n;
        this.d = d;
        this.q = 1 << d;
        this.extractedBits = b;
        this.cdfTable = cdfTable;
        int secBytes = 8 * b;
        this.seedALength = 16;
        this.seedSeLength = 2 * secBytes;
        this.saltLength = 2 * secBytes;
        this.pkhLength = secBytes;
        this.kLength = secBytes;
        this.ssLength = secBytes;
        this.muLength = 8 * b;
        // c1 is 8 x n entries of d bits, c2 8 x 8, then the salt.
        this.ctLength = n * d + 8 * d + saltLength;
        this.matrixGen = new MatrixGenerator(n, q, seedALength, useAes);
    }

    public static FrodoCore fromParams(FrodoParams params) {
        return new FrodoCore(params.n, params.d, params.b, params.cdfTable, params.useAes);
    }

    /** Turns rows x n into n x rows: the entry at (i, j) goes to (j, i). */
    public static short[] transpose(short[] matrix, int n) {
        int rows = matrix.length / n;
        short[] result = new short[matrix.length];
        for (int i = 0; i < rows; i++) {
            for (int j = 0; j < n; j++) {
                result[j * rows + i] = matrix[i * n + j];
            }
        }
        return result;
    }

    /** Reads rows x cols entries of d bits each, packed most significant bit first. */
    public short[] unpack(int rows, byte[] in, int cols) {
        short[] out = new short[rows * cols];
        int bitPos = 0;
        for (int i = 0; i < out.length; i++) {
            int value = 0;
            for (int k = 0; k < d; k++) {
                int bit = (in[bitPos >> 3] >> (7 - (bitPos & 7))) & 1;
                value = (value << 1) | bit;
                bitPos++;
            }
            out[i] = (short) value;
        }
        return out;
    }

    /** (aRows x aCols) times (aCols x bCols), modulo q. */
    public short[] multiply(short[] a, int aRows, int aCols, short[] b, int bCols) {
        short[] out = new short[aRows * bCols];
        int mask = q - 1;
        for (int i = 0; i < aRows; i++) {
            for (int j = 0; j < bCols; j++) {
                int sum = 0;
                for (int k = 0; k < aCols; k++) {
                    sum += a[i * aCols + k] * b[k * bCols + j];
                }
                out[i * bCols + j] = (short) (sum & mask);
            }
        }
        return out;
    }

    /** Entry-wise sum of two rows x cols matrices, modulo q. */
    public short[] add(short[] a, short[] b, int rows, int cols) {
        short[] out = new short[rows * cols];
        int mask = q - 1;
        for (int i = 0; i < out.length; i++) {
            out[i] = (short) ((a[i] + b[i]) & mask);
        }
        return out;
    }

    /**
     * Draws a rows x cols error matrix from the random shorts starting at offset: the top 15 bits
     * are looked up in the CDF table, the lowest bit gives the sign.
     */
    public short[] sample(short[] random, int offset, int rows, int cols) {
        short[] out = new short[rows * cols];
        for (int i = 0; i < out.length; i++) {
            int r = random[offset + i] & 0xffff;
            int t = r >>> 1;
            int e = 0;
            for (int z = 0; z < cdfTable.length - 1; z++) {
                e += (cdfTable[z] - t) >>> 31;
            }
            int sign = r & 1;
            out[i] = (short) (((-sign) ^ e) + sign);
        }
        return out;
    }

    /**
     * Spreads the message bits over an 8 x 8 matrix: each row takes B bytes (low byte first) and
     * each entry B bits of them, scaled to the top of the d-bit range.
     */
    public short[] encode(byte[] mu) {
        int bits = extractedBits;
        short[] out = new short[64];
        int mask = (1 << bits) - 1;
        for (int row = 0; row < 8; row++) {
            long packed = 0L;
            for (int b = 0; b < bits; b++) {
                packed |= (long) (mu[row * bits + b] & 0xff) << (8 * b);
            }
            for (int col = 0; col < 8; col++) {
                int value = (int) (packed >>> (bits * col)) & mask;
                out[row * 8 + col] = (short) (value << (d - bits));
            }
        }
        return out;
    }

    /** Makes the n x n matrix A from the seed that stands at a given offset of a key. */
    public static final class MatrixGenerator {
        final int n;
        final int q;
        final int seedLength;
        final boolean useAes;

        MatrixGenerator(int n, int q, int seedLength, boolean useAes) {
            this.n = n;
            this.q = q;
            this.seedLength = seedLength;
            this.useAes = useAes;
        }

        public short[] generate(int offset, byte[] source) {
            byte[] seed = new byte[seedLength];
            System.arraycopy(source, offset, seed, 0, seedLength);
            return useAes ? generateAes(seed) : generateShake(seed);
        }

        private short[] generateShake(byte[] seed) {
            short[] a = new short[n * n];
            byte[] input = new byte[2 + seed.length];
            System.arraycopy(seed, 0, input, 2, seed.length);
            byte[] row = new byte[2 * n];
            int mask = q - 1;
            for (int i = 0; i < n; i++) {
                input[0] = (byte) i;
                input[1] = (byte) (i >>> 8);
                SHAKEDigest shake = new SHAKEDigest(128);
                shake.update(input, 0, input.length);
                shake.doFinal(row, 0, row.length);
                for (int j = 0; j < n; j++) {
                    a[i * n + j] = (short) (((row[2 * j] & 0xff) | (row[2 * j + 1] & 0xff) << 8) & mask);
                }
            }
            return a;
        }

        private short[] generateAes(byte[] seed) {
            short[] a = new short[n * n];
            int mask = q - 1;
            try {
                Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
                aes.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(seed, "AES"));
                byte[] block = new byte[16];
                byte[] out = new byte[16];
                for (int i = 0; i < n; i++) {
                    for (int j = 0; j < n; j += 8) {
                        java.util.Arrays.fill(block, (byte) 0);
                        block[0] = (byte) i;
                        block[1] = (byte) (i >>> 8);
                        block[2] = (byte) j;
                        block[3] = (byte) (j >>> 8);
                        aes.doFinal(block, 0, 16, out, 0);
                        for (int k = 0; k < 8; k++) {
                            a[i * n + j + k] = (short) (((out[2 * k] & 0xff) | (out[2 * k + 1] & 0xff) << 8) & mask);
                        }
                    }
                }
            } catch (GeneralSecurityException e) {
                throw new IllegalStateException(e);
            }
            return a;
        }
    }
}
