/*
 * Stand-in for Bouncy Castle's X9ECParameters as the app's copy reads it (a named curve's domain
 * parameters): the curve (holder.value), the base point, the order (primary), the cofactor
 * (secondary) and the seed (extra()), taken from the served X9ECParameters.
 */
package t40;

import java.math.BigInteger;

import org.bouncycastle.asn1.x9.X9ECParameters;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

public final class CipherEngine {
    /** Holds the curve. */
    public static final class Holder {
        public final ECCurve value;

        public Holder(ECCurve value) {
            this.value = value;
        }
    }

    public final X9ECParameters parameters;
    public final Holder holder;
    public final ECPoint base;
    public final BigInteger primary;
    public final BigInteger secondary;

    public CipherEngine(X9ECParameters parameters) {
        this.parameters = parameters;
        this.holder = new Holder(parameters.getCurve());
        this.base = parameters.getG();
        this.primary = parameters.getN();
        this.secondary = parameters.getH();
    }

    public byte[] extra() {
        return parameters.getSeed();
    }
}
