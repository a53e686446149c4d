package app.misc;

import java.security.spec.ECParameterSpec;

/**
 * One of the NIST curves an ECDSA key may use, with the curve's parameters.
 */
public final class CurveParams {
    public final String name;
    public final ECParameterSpec spec;

    public CurveParams(String name, ECParameterSpec spec) {
        this.name = name;
        this.spec = spec;
    }
}
