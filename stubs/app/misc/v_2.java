// Stand-in for Tink's RsaSsaPkcs1PrivateKey under the short name v_2 (the app carries its own copy of Tink's key
// classes): the public key (a) and the secret values p (b), q (c), d (d), dP (e), dQ (f) and qInv (g), each held in a
// c9.d_2 (its a the BigInteger).
package app.misc;

import c9.d_2;

public final class v_2 {
    public final w_2 a;
    public final d_2 b;
    public final d_2 c;
    public final d_2 d;
    public final d_2 e;
    public final d_2 f;
    public final d_2 g;

    public v_2(w_2 publicKey, d_2 primeP, d_2 primeQ, d_2 privateExponent, d_2 primeExponentP, d_2 primeExponentQ,
            d_2 crtCoefficient) {
        this.a = publicKey;
        this.b = primeP;
        this.c = primeQ;
        this.d = privateExponent;
        this.e = primeExponentP;
        this.f = primeExponentQ;
        this.g = crtCoefficient;
    }
}
