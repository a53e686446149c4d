/*
 * Stand-in for Bouncy Castle's ECLookupTable, with FixedPointUtil.getCombSize, in the app's renamed
 * copy of the EC math: wraps the real lookup table (getSize); getCombSize(curve) hands on to the
 * library.
 */
package curve;

import org.bouncycastle.math.ec.ECLookupTable;
import org.bouncycastle.math.ec.FixedPointUtil;

public class LookupTable {
    public final ECLookupTable real;

    public LookupTable(ECLookupTable real) {
        this.real = real;
    }

    public int getSize() {
        return real.getSize();
    }

    public static int getCombSize(CurveBase curve) {
        return FixedPointUtil.getCombSize(curve.real);
    }
}
