/*
 * Stand-in for Bouncy Castle's ECNamedCurveParameterSpec under the name the callers use: the
 * served spec itself (name, curve, base point, order, cofactor, seed).
 */
package s60;

import java.math.BigInteger;

import org.bouncycastle.jce.spec.ECNamedCurveParameterSpec;
import org.bouncycastle.math.ec.ECCurve;
import org.bouncycastle.math.ec.ECPoint;

public class LanguageInfo extends ECNamedCurveParameterSpec {
    public LanguageInfo(String name, ECCurve curve, ECPoint g, BigInteger n, BigInteger h, byte[] seed) {
        super(name, curve, g, n, h, seed);
    }
}
