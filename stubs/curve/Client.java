/*
 * Stand-in for Bouncy Castle's ECPoint under the name the EC key parameters use (the app carries a
 * renamed copy of the EC math; see ec.Point, which holds the wrapper over the real ECPoint).
 */
package curve;

import org.bouncycastle.math.ec.ECPoint;

public class Client extends ec.Point {
    public Client(ECPoint real) {
        super(real);
    }
}
