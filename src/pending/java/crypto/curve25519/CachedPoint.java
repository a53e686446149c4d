/*
 * Extends PrecomputedPoint with a fourth 10-limb array, t2d, filled from a ClientHolder point and
 * a second value carried in a PlaybackHelper. The assign override multiplies by t2d instead of
 * copying.
 */
package crypto.curve25519;

import app.holder.PlaybackHelper;
import app.support2.ClientHolder;

public final class CachedPoint extends PrecomputedPoint {

    public final long[] t2d = new long[10];

    @Override
    public final void assign(long[] destination, long[] source) {
        BaseViewModel.multiply(destination, source, this.t2d);
    }

    public CachedPoint(PlaybackHelper helper) {
        super(new long[10], new long[10], new long[10]);
        ClientHolder point = (ClientHolder) helper.primary;
        BaseViewModel.add(super.yPlusX, (long[]) point.x, (long[]) point.y);
        BaseViewModel.subtract(super.yMinusX, (long[]) point.x, (long[]) point.y);
        System.arraycopy((long[]) point.t, 0, this.t2d, 0, 10);
        // xy2d gets helper.secondary multiplied with basePointYMinusX, which Curve25519 sets from
        // 2d.
        BaseViewModel.multiply(super.xy2d, (long[]) helper.secondary, Curve25519.basePointYMinusX);
    }
}
