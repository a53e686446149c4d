/*
 * Stand-in for Bouncy Castle's ECPoint under the name the ECGOST3410 signer uses (the app carries a
 * renamed copy of the EC math; see ec.Point, which holds the wrapper over the real ECPoint).
 */
package crypto.ec;

import org.bouncycastle.math.ec.ECPoint;

public class Client extends curve.Client {
    public Client(ECPoint real) {
        super(real);
    }

    @Override
    public Client normalize() {
        return new Client(real.normalize());
    }
}
