/*
 * The conversions of the app's copy of Tink's legacy KMS serializations: a turns an envelope key
 * format (gn.a2_2) and an output prefix type into envelope parameters (h0), b writes parameters back
 * into a key format, c and d give a KMS variant's output prefix type (w TINK, x RAW). Any other
 * prefix type or variant is refused with GeneralSecurityException.
 */
package wm;

import com.google.crypto.tink.shaded.protobuf.t_2;

import gn.a2_2;

import java.security.GeneralSecurityException;

import keyformat.PrefixType;

public final class f0_2 {
    private f0_2() {
    }

    public static h0 a(a2_2 format, PrefixType prefixType) throws GeneralSecurityException {
        n_2 variant;
        if (prefixType == PrefixType.TINK) {
            variant = n_2.w;
        } else if (prefixType == PrefixType.RAW) {
            variant = n_2.x;
        } else {
            throw new GeneralSecurityException("Unable to parse OutputPrefixType: " + prefixType);
        }
        return new h0(variant, format.x(), format.w());
    }

    public static a2_2 b(h0 parameters) {
        t_2 builder = a2_2.y();
        builder.d();
        a2_2.v((a2_2) builder.b, parameters.b);
        builder.d();
        a2_2.u((a2_2) builder.b, parameters.c);
        return (a2_2) builder.a();
    }

    public static PrefixType c(n_2 variant) throws GeneralSecurityException {
        if (variant == n_2.w) {
            return PrefixType.TINK;
        }
        if (variant == n_2.x) {
            return PrefixType.RAW;
        }
        throw new GeneralSecurityException("Unable to serialize variant: " + variant);
    }

    public static PrefixType d(n_2 variant) throws GeneralSecurityException {
        return c(variant);
    }
}
