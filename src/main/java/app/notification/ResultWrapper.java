package app.notification;

import lattice.LatticeParams;
import ring.Poly;

/**
 * A vector of l polynomials of a lattice scheme, one row of its matrix; items holds the Poly
 * array.
 */
public final class ResultWrapper {
    public final Object items;

    public ResultWrapper(LatticeParams params, int l) {
        Poly[] polys = new Poly[l];
        for (int i = 0; i < l; i++) {
            polys[i] = new Poly(params);
        }
        this.items = polys;
    }
}
