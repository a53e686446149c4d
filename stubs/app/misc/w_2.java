// Stand-in for Tink's RsaSsaPkcs1PublicKey under the short name w_2 (the app carries its own copy of Tink's key
// classes): its parameters (b, with the public exponent b_2) and its modulus (c).
package app.misc;

import java.math.BigInteger;

public final class w_2 {
    public final Parameters b;
    public final BigInteger c;

    public w_2(Parameters parameters, BigInteger modulus) {
        this.b = parameters;
        this.c = modulus;
    }

    /** The key's parameters: b_2 the public exponent. */
    public static final class Parameters {
        public final BigInteger b_2;

        public Parameters(BigInteger publicExponent) {
            this.b_2 = publicExponent;
        }
    }
}
