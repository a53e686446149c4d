/*
 * Holds a point as three 10-limb arrays, filled with y+x, y−x and 2dxy by
 * Curve25519.toPrecomputed. cmov passes choice to BaseViewModel.cmov for each array against
 * another point's array.
 */
package crypto.curve25519;

import java.util.Arrays;

public class PrecomputedPoint {

    public final long[] yPlusX;

    public final long[] yMinusX;

    public final long[] xy2d;

    public final void cmov(PrecomputedPoint other, int choice) {
        BaseViewModel.cmov(choice, this.yPlusX, other.yPlusX);
        BaseViewModel.cmov(choice, this.yMinusX, other.yMinusX);
        BaseViewModel.cmov(choice, this.xy2d, other.xy2d);
    }

    /**
     * Copies the 10 limbs unchanged; CachedPoint overrides this to multiply by t2d.
     */
    public void assign(long[] destination, long[] source) {
        System.arraycopy(source, 0, destination, 0, 10);
    }

    /**
     * Copies BaseViewModel.identity, so later writes leave identity untouched.
     */
    public PrecomputedPoint() {
        PrecomputedPoint identity = BaseViewModel.identity;
        this.yPlusX = Arrays.copyOf(identity.yPlusX, 10);
        this.yMinusX = Arrays.copyOf(identity.yMinusX, 10);
        this.xy2d = Arrays.copyOf(identity.xy2d, 10);
    }

    /**
     * Keeps the given arrays by reference, so later changes to them show through.
     */
    public PrecomputedPoint(long[] yPlusX, long[] yMinusX, long[] xy2d) {
        this.yPlusX = yPlusX;
        this.yMinusX = yMinusX;
        this.xy2d = xy2d;
    }
}
