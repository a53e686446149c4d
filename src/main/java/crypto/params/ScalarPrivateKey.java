/*
 * Holds a private scalar that must lie in [1, n - 1] for the domain's n. The scalar can be wiped
 * by destroy, and getD throws after that.
 */
package crypto.params;

import curve.CurveConstants;

import java.math.BigInteger;

import javax.security.auth.Destroyable;

public final class ScalarPrivateKey
        extends BinderConnection implements Destroyable, EcPrivateKeyParams {

    public BigInteger scalar;

    public volatile boolean destroyed;

    public ScalarPrivateKey(BigInteger scalar, DomainParams params) {
        super(true, params);
        if (scalar == null) {
            throw new NullPointerException("Scalar cannot be null");
        } else if (scalar.compareTo(CurveConstants.ONE) < 0 || scalar.compareTo(params.n) >= 0) {
            throw new IllegalArgumentException("Scalar is not in the interval [1, n - 1]");
        }
        this.scalar = scalar;
    }

    @Override
    public synchronized void destroy() {
        if (!this.destroyed) {
            this.destroyed = true;
            this.scalar = null;
        }
    }

    public BigInteger getD() {
        // Reading the field once into a local means a concurrent destroy cannot make this method
        // return null between the check and the return.
        BigInteger s = this.scalar;
        if (this.destroyed || s == null) {
            throw new IllegalStateException("key destroyed");
        }
        return s;
    }

    @Override
    public boolean isDestroyed() {
        return this.destroyed;
    }
}
