/*
 * Stand-in for Bouncy Castle's ECLookupTable, with FixedPointUtil.getCombSize, in the app's renamed
 * copy of the EC math: wraps the real lookup table (size()); combSize(curve) hands on to the library.
 */
package ecmath;

import org.bouncycastle.math.ec.ECLookupTable;
import org.bouncycastle.math.ec.FixedPointUtil;

public class Route {
    public final ECLookupTable real;

    public Route(ECLookupTable real) {
        this.real = real;
    }

    public int size() {
        return real.getSize();
    }

    public static int combSize(EcCurve curve) {
        return FixedPointUtil.getCombSize(curve.real);
    }
}
