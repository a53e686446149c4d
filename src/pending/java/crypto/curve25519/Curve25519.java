/*
 * Builds the curve constants for p = 2^255 − 19 and tables of base-point multiples once, at class
 * load. Setup uses BigInteger arithmetic, and results are converted to 10-limb arrays through
 * BaseViewModel.fromBytes. add2 adds affine points held in ChatBinding, with handle as x and state
 * as y. toPrecomputed turns a point into (y+x, y−x, 2dxy) limb form, and toLittleEndian yields the
 * 32-byte input fromBytes takes. The static block must keep its order, because each step reads
 * constants set by earlier ones.
 */
package crypto.curve25519;

import app.holder.ChatBinding;

import java.math.BigInteger;

public abstract class Curve25519 {

    /**
     * Set in its declaration, which runs before the static block that reads it.
     */
    public static final BigInteger prime = BigInteger.valueOf(2L).pow(255).subtract(BigInteger.valueOf(19L));

    public static final BigInteger curveD;

    public static final BigInteger curveD2;

    /**
     * Holds d in limb form, set from curveD.
     */
    public static final long[] basePointYPlusX;

    /**
     * Holds 2d in limb form; CachedPoint multiplies by it when filling xy2d.
     */
    public static final long[] basePointYMinusX;

    public static final long[] sqrtMinusOne;

    /**
     * Has 32 rows of 8: row i, column j holds (j+1)·256^i times the base point.
     */
    public static final PrecomputedPoint[][] precomputedTable;

    /**
     * Holds the odd multiples B, 3B, …, 15B of the base point B.
     */
    public static final PrecomputedPoint[] basePrecomputed;

    /**
     * Adds with a = −1: x3 = (x1y2 + x2y1)/(1 + dx1x2y1y2) and y3 = (y1y2 + x1x2)/(1 − dx1x2y1y2).
     * modInverse throws ArithmeticException if a denominator is 0 mod p.
     */
    public static ChatBinding add2(ChatBinding first, ChatBinding second) {
        BigInteger modulus = prime;
        ChatBinding sum = new ChatBinding();
        BigInteger product = curveD.multiply(((BigInteger) first.handle).multiply((BigInteger) second.handle).multiply((BigInteger) first.state).multiply((BigInteger) second.state)).mod(modulus);
        sum.handle = ((BigInteger) first.handle).multiply((BigInteger) second.state).add(((BigInteger) second.handle).multiply((BigInteger) first.state)).multiply(BigInteger.ONE.add(product).modInverse(modulus)).mod(modulus);
        sum.state = ((BigInteger) first.state).multiply((BigInteger) second.state).add(((BigInteger) first.handle).multiply((BigInteger) second.handle)).multiply(BigInteger.ONE.subtract(product).modInverse(modulus)).mod(modulus);
        return sum;
    }

    public static PrecomputedPoint toPrecomputed(ChatBinding point) {
        return new PrecomputedPoint(BaseViewModel.fromBytes(toLittleEndian(((BigInteger) point.state).add((BigInteger) point.handle).mod(prime))), BaseViewModel.fromBytes(toLittleEndian(((BigInteger) point.state).subtract((BigInteger) point.handle).mod(prime))), BaseViewModel.fromBytes(toLittleEndian(curveD2.multiply((BigInteger) point.handle).multiply((BigInteger) point.state).mod(prime))));
    }

    /**
     * Needs 0 ≤ value < 2^255, since toByteArray adds a sign byte beyond that and the copy
     * overflows. For example, value 1 becomes [1] at result[31], which the swap moves to
     * result[0].
     */
    public static byte[] toLittleEndian(BigInteger value) {
        byte[] result = new byte[32];
        byte[] bigEndian = value.toByteArray();
        System.arraycopy(bigEndian, 0, result, 32 - bigEndian.length, bigEndian.length);
        for (int index = 0; index < 16; ++index) {
            byte swap = result[index];
            result[index] = result[31 - index];
            result[31 - index] = swap;
        }
        return result;
    }

    static {
        // d = −121665/121666 mod p.
        curveD = BigInteger.valueOf(-121665L).multiply(BigInteger.valueOf(121666L).modInverse(prime)).mod(prime);
        curveD2 = BigInteger.valueOf(2L).multiply(curveD).mod(prime);
        basePointYPlusX = BaseViewModel.fromBytes(toLittleEndian(curveD));
        basePointYMinusX = BaseViewModel.fromBytes(toLittleEndian(curveD2));
        // Since 2 is a non-square mod p, this power squares to −1.
        BigInteger rootOfMinusOne = BigInteger.valueOf(2L).modPow(prime.subtract(BigInteger.ONE).divide(BigInteger.valueOf(4L)), prime);
        sqrtMinusOne = BaseViewModel.fromBytes(toLittleEndian(rootOfMinusOne));
        // Base point: y = 4/5, x recovered from the curve equation and taken even.
        ChatBinding basePoint = new ChatBinding();
        basePoint.state = BigInteger.valueOf(4L).multiply(BigInteger.valueOf(5L).modInverse(prime)).mod(prime);
        // From −x² + y² = 1 + dx²y²: x² = (y² − 1)/(dy² + 1).
        BigInteger xSquared = ((BigInteger) basePoint.state).pow(2).subtract(BigInteger.ONE).multiply(curveD.multiply(((BigInteger) basePoint.state).pow(2)).add(BigInteger.ONE).modInverse(prime));
        // This is a candidate root; when its square misses x², multiplying by √−1 corrects it.
        BigInteger x = xSquared.modPow(prime.add(BigInteger.valueOf(3L)).divide(BigInteger.valueOf(8L)), prime);
        if (!x.pow(2).subtract(xSquared).mod(prime).equals(BigInteger.ZERO)) {
            x = x.multiply(rootOfMinusOne).mod(prime);
        }
        basePoint.handle = x.testBit(0) ? prime.subtract(x) : x;
        // Each row walks 1 to 8 times rowBase, then doubles rowBase eight times, scaling it by
        // 256.
        precomputedTable = new PrecomputedPoint[32][8];
        ChatBinding rowBase = basePoint;
        int index;
        for (index = 0; index < 32; ++index) {
            ChatBinding multiple = rowBase;
            for (int column = 0; column < 8; ++column) {
                precomputedTable[index][column] = toPrecomputed(multiple);
                multiple = add2(multiple, rowBase);
            }
            for (int doubling = 0; doubling < 8; ++doubling) {
                rowBase = add2(rowBase, rowBase);
            }
        }
        // Steps by 2B from B, overwriting basePoint.
        ChatBinding doubledBase = add2(basePoint, basePoint);
        basePrecomputed = new PrecomputedPoint[8];
        for (index = 0; index < 8; ++index) {
            basePrecomputed[index] = toPrecomputed(basePoint);
            basePoint = add2(basePoint, doubledBase);
        }
    }
}
