/*
 * Computes scalar multiples of SM9 G1 points with a comb method over 8-word field elements.
 * multiplyPoint reduces the scalar, fetches the point's comb table and hands both to sm9Combine.
 * sm9Combine walks the 64 comb columns from the top: per column it doubles the Jacobian
 * accumulator with montgomeryStep, then adds one masked table row per scalar with deriveBlock.
 * Coordinates are blinded by a random factor, and selectRow scans every row from a random start.
 * Every temporary is wiped before the result is returned.
 */
package app.common;

import arith.WordOps;
import arith.WordConversions;
import arith.CombTable;
import app.bytes.ByteWordUtils;
import curve.EcCurve;
import curve.Client;
import org.bouncycastle.crypto.CryptoServicesRegistrar;
import app.dispatch2.CombTableFactory;

import java.math.BigInteger;
import java.util.Arrays;

/**
 * SM9 G1 helpers: comb-based scalar multiplication on word arrays.
 * Table lookups and special cases are selected by masks, without branching on secret bits.
 */
public abstract class Sm9Ops
{

    /**
     * Adds the affine point {@code addend} to {@code point}; the doubling and infinity
     * cases are picked by mask.
     */
    public static void deriveBlock(int[] point, int[] addend, int[] result, int[] scratch) {
        // reduceCheck leaves the general sum in scratch 90..113 and returns 1 when H and r are
        // both zero, meaning the addend has the same coordinates as the point. isZero on Z returns
        // 1 when the point is at infinity, where the general formula gives nothing usable.
        int t1 = reduceCheck(0, point, addend, scratch);
        int t2 = isZero(point, 16);
        // The masks choose what lands in the X,Y slot at scratch 90: t1 takes the 16 words at row
        // offset 16, and t2 takes the row's own affine coordinates at offset 0. With both masks 0
        // the general sum stays, and either special case forces Z to one.
        LogEncoderRegistry.conditionalCopy(16, t1, 16, 90, addend, scratch);
        LogEncoderRegistry.conditionalCopy(16, t2, 0, 90, addend, scratch);
        LogEncoderRegistry.conditionalCopy(8, t1 | t2, 0, 106, WordOps.ONE, scratch);
        // The result is copied out of scratch only at the end, so result may be the same array as
        // point, as sm9Combine's acc is.
        System.arraycopy(scratch, 90, result, 0, 24);
    }

    /**
     * Converts Jacobian X,Y to affine using the Z inverse at tmpOff: it writes its square at tmp
     * 16 and its cube at tmp 24, then X·Zinv² to result and Y·Zinv³ to result+8. Offsets 16 and 24
     * are fixed, so tmp needs 32 words and tmpOff must lie outside 16..31; sm9Combine passes 8.
     */
    public static void insertBlock(int[] point, int pointOff, int[] tmp, int tmpOff, int[] result, int resultOff) {
        WordOps.mul(tmp, tmpOff, tmp, tmpOff, tmp, 16);
        WordOps.mul(tmp, 16, tmp, tmpOff, tmp, 24);
        WordOps.mul(point, pointOff, tmp, 16, result, resultOff);
        WordOps.mul(point, pointOff + 8, tmp, 24, result, resultOff + 8);
    }

    /**
     * Each table[i] is a comb table of 32-word rows and scalars[i] is its reduced scalar. The
     * result is the sum of all the multiples, evaluated as one interleaved comb so that all pairs
     * share the same doublings.
     */
    public static Client sm9Combine(EcCurve curve, int[][] table, int[][] scalars) {
        int[] out = new int[133];
        int[] out0 = new int[8];
        int[] out1 = new int[8];
        int[] out2 = new int[8];
        // out0 holds a random λ, out1 holds λ² and out2 holds λ³. Scaling every table x by λ² and
        // y by λ³ gives all rows Jacobian coordinates with an implicit Z of λ, so the true
        // coordinates never appear during the loop.
        WordOps.random(CryptoServicesRegistrar.getSecureRandom(), out0, 0);
        WordOps.mul(out0, 0, out0, 0, out1, 0);
        WordOps.mul(out1, 0, out0, 0, out2, 0);
        int[][] tables = new int[table.length][];
        for (int i = 0; i < table.length; ++i) {
            tables[i] = new int[table[i].length];
            for (int i2 = 0; i2 < tables[i].length; i2 += 16) {
                WordOps.mul(table[i], i2, out1, 0, tables[i], i2);
                WordOps.mul(table[i], i2 + 8, out2, 0, tables[i], i2 + 8);
            }
        }

        // One random byte per scalar per column, 64 columns each, used as the start row of each
        // selectRow scan.
        byte[] bytes = new byte[64 * table.length];
        CryptoServicesRegistrar.getSecureRandom().nextBytes(bytes);

        int[] acc = new int[24];
        int[] tbl = new int[32];
        // Column 63 seeds the accumulator directly from scalar 0's row with Z set to one, instead
        // of doubling from infinity.
        selectRow(WordConversions.combColumn(scalars[0], 63), bytes[63], tables[0], tbl);
        System.arraycopy(tbl, 0, acc, 0, 16);
        System.arraycopy(WordOps.ONE, 0, acc, 16, 8);

        for (int i = 1; i < table.length; ++i) {
            selectRow(WordConversions.combColumn(scalars[i], 63), bytes[64 * i + 63], tables[i], tbl);
            deriveBlock(acc, tbl, acc, out);
        }

        // Columns 62 down to 0: one doubling per column, then one row addition per scalar.
        for (int j = 62; j >= 0; j--) {
            montgomeryStep(acc, acc, out);

            for (int i = 0; i < table.length; ++i) {
                selectRow(WordConversions.combColumn(scalars[i], j), bytes[64 * i + j], tables[i], tbl);
                deriveBlock(acc, tbl, acc, out);
            }
        }

        // Multiplying Z by λ turns the implicit blinding into an explicit Z, so the inversion
        // below yields true affine coordinates.
        WordOps.mul(acc, 16, out0, 0, acc, 16);
        Client r;
        if (isZero(acc, 16) != 0) {
            r = curve.getInfinity();
        } else {
            // blinded inversion of Z, then conversion to affine coordinates
            WordOps.random(CryptoServicesRegistrar.getSecureRandom(), out, 0);
            // With a random r, (Z·r)⁻¹·r equals Z⁻¹, so Z itself never goes into the inversion.
            WordOps.mul(acc, 16, out, 0, out, 8);
            WordOps.invert(8, 8, out, out);
            WordOps.mul(out, 8, out, 0, out, 8);
            insertBlock(acc, 0, out, 8, out, 32);
            // Each affine coordinate is written as 32 bytes and read back as an unsigned
            // BigInteger magnitude.
            byte[] babuf = new byte[64];
            WordOps.toBytes(32, babuf, 0, out);
            WordOps.toBytes(40, babuf, 32, out);
            r = curve.createPoint(new BigInteger(1, ByteWordUtils.slice(0, babuf, 32)),
                    new BigInteger(1, ByteWordUtils.slice(32, babuf, 64)));
            Arrays.fill(babuf, (byte)0);
        }

        // Every secret-dependent buffer is zeroed on both branches, including the blinded table
        // copies.
        Arrays.fill(out0, 0);
        Arrays.fill(out1, 0);
        Arrays.fill(out2, 0);
        for (int i = 0; i < tables.length; ++i) {
            ByteWordUtils.wipe(tables[i]);
        }
        Arrays.fill(bytes, (byte)0);
        Arrays.fill(acc, 0);
        Arrays.fill(tbl, 0);
        Arrays.fill(out, 0);

        return r;
    }

    /**
     * Multiplies {@code point} by {@code k}.
     */
    public static Client multiplyPoint(Client point, BigInteger k) {
        EcCurve curve = point.curve;
        // Infinity or a zero scalar returns the curve's infinity without building or reading a
        // table.
        if (point.isInfinity() || k.signum() == 0) {
            return curve.getInfinity();
        }

        // There is only one table/scalar pair here, so sm9Combine performs a single comb
        // multiplication.
        int[][] table = new int[][]{ combTable(point) };
        int[] scalar = WordConversions.fromBigInteger(k);
        // The scalar is reduced in place against WordConversions.ORDER before the comb reads its
        // columns. It is wiped after use.
        LogEncoderRegistry.reduceScalar(scalar.length, WordConversions.ORDER, scalar);
        Client r = sm9Combine(curve, table, new int[][]{scalar});
        Arrays.fill(scalar, 0);
        return r;
    }

    public static int[] combTable(Client point) {
        EcCurve curve = point.curve;
        // precompute is given a name and a CombTableFactory for the point. The data of the
        // returned CombTable is the 32-word-row table that selectRow scans.
        CombTable table = (CombTable) curve.precompute(point, "bc_sm9_g1_comb", new CombTableFactory(15, point));
        return table.data;
    }

    /**
     * Constant-time lookup of row {@code index} from a 32-row table, scanned from a random start row.
     */
    public static void selectRow(int index, int start, int[] table, int[] out) {
        // Every row is visited whatever the index, so the work does not depend on it. out is
        // cleared first because rows are merged into it.
        for (int i = 0; i < 32; i++)
        {
            out[i] = 0;
        }

        for (int i = 0; i < 32; ++i)
        {
            // The random start only rotates the visiting order. The & 31 also folds a negative
            // start byte into 0..31; for example, start -5 visits row 27 first.
            int row = (start + i) & 31;
            int base = row * 32;
            // The mask is all ones when row equals index and zero otherwise. Row 3 with index 3
            // gives (0-1)>>31 = -1; row 3 with index 5 gives (6-1)>>31 = 0. Index must be in
            // 0..31.
            int mask = ((row ^ index) - 1) >> 31;
            for (int j = 0; j < 32; ++j)
            {
                // With mask -1, out[j] becomes table[base+j]; with mask 0 it is unchanged.
                out[j] ^= mask & (table[base + j] ^ out[j]);
            }
        }
    }

    /**
     * Performs a mixed Jacobian-plus-affine addition, with the point at 0/8/16 and the addend at
     * addendOff. It computes H = x2·Z1² − X1 at scratch 42 and r = y2·Z1³ − Y1 at 50. X3 = r² − H³
     * − 2·X1·H² goes to 90. Y3 = r·(X1·H² − X3) − Y1·H³ is formed wide, then reduced into 98. Z3 =
     * Z1·H goes to 106.
     */
    public static int reduceCheck(int addendOff, int[] point, int[] addend, int[] scratch) {
        WordOps.mul(point, 16, point, 16, scratch, 34);
        WordOps.mul(addend, addendOff, scratch, 34, scratch, 42);
        WordOps.sub(scratch, 42, point, 0, scratch, 42);
        WordOps.mul(addend, addendOff + 8, point, 16, scratch, 50);
        WordOps.mul(scratch, 50, scratch, 34, scratch, 50);
        WordOps.sub(scratch, 50, point, 8, scratch, 50);
        WordOps.mul(scratch, 42, scratch, 42, scratch, 58);
        WordOps.mul(scratch, 42, scratch, 58, scratch, 66);
        WordOps.mul(point, 0, scratch, 58, scratch, 74);
        WordOps.mul(scratch, 50, scratch, 50, scratch, 90);
        WordOps.sub(scratch, 90, scratch, 66, scratch, 90);
        WordOps.sub(scratch, 90, scratch, 74, scratch, 90);
        WordOps.sub(scratch, 90, scratch, 74, scratch, 90);
        WordOps.sub(scratch, 74, scratch, 90, scratch, 82);
        WordOps.mulWide(scratch, 50, scratch, 82, scratch, 0);
        WordOps.mulWide(point, 8, scratch, 66, scratch, 17);
        WordOps.combine(scratch, 0, 1L, 17, -1L, scratch, 114);
        WordOps.reduce(114, 98, scratch, scratch);
        WordOps.mul(point, 16, scratch, 42, scratch, 106);
        // Returns 1 only when H and r are both zero, the case this addition formula cannot handle.
        int zeroX = isZero(scratch, 42);
        return isZero(scratch, 50) & zeroX;
    }

    /**
     * Doubles the Jacobian point for a curve with a = 0. It computes S = 2((X+Y²)² − X² − Y⁴) at
     * 84 and M = 3X² at 92, then X3 = M² − 2S, Y3 = M(S − X3) − 8Y⁴ and Z3 = 2Y·Z.
     */
    public static void montgomeryStep(int[] point, int[] result, int[] scratch) {
        WordOps.squareWide(0, 0, point, scratch);
        WordOps.mul(point, 8, point, 8, scratch, 68);
        WordOps.squareWide(68, 17, scratch, scratch);
        WordOps.add(point, 0, scratch, 68, scratch, 76);
        WordOps.squareWide(76, 34, scratch, scratch);
        WordOps.combine3(scratch, 34, 2L, 0, -2L, 17, -2L, scratch, 51);
        WordOps.reduce(51, 84, scratch, scratch);
        WordOps.scaleWide(scratch, 0, 3L, scratch, 116);
        WordOps.reduce(116, 92, scratch, scratch);
        WordOps.add(point, 8, point, 8, scratch, 100);
        // Z3 is written before X3 and Y3, and after the last reads of point's X and Y, so result
        // may alias point.
        WordOps.mul(scratch, 100, point, 16, result, 16);
        WordOps.squareWide(92, 34, scratch, scratch);
        WordOps.combine(scratch, 34, 1L, 51, -2L, scratch, 116);
        WordOps.reduce(116, 0, scratch, result);
        WordOps.sub(scratch, 84, result, 0, scratch, 108);
        WordOps.mulWide(scratch, 92, scratch, 108, scratch, 0);
        WordOps.combine(scratch, 0, 1L, 17, -8L, scratch, 116);
        WordOps.reduce(116, 8, scratch, result);
    }

    /**
     * Returns 1 if the 8 words starting at {@code i0} are all zero, else 0.
     */
    public static int isZero(int[] pa, int i0) {
        // ORing the words gives zero only if all of them are zero. For any nonzero acc, (-acc|acc)
        // has its sign bit set, so the shift gives −1 and the sum 0; acc = 0 gives 0 + 1 = 1, with
        // no branch on the value.
        int acc = 0;
        for (int i = 0; i < 8; ++i) {
            acc |= pa[i0 + i];
        }
        return ((-acc | acc) >> 31) + 1;
    }
}
