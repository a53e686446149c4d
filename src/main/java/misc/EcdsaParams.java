/*
 * The parameters of an ECDSA key (the app's copy of Tink's EcdsaParameters): the curve and the
 * output prefix variant. A key needs an id unless the variant is NO_PREFIX.
 */
package misc;

import java.security.spec.ECParameterSpec;

public final class EcdsaParams {
    public final Curve curve;
    public final EcdsaVariant variant;
    // The hash and signature encoding (Tink's EcdsaParameters.HashType / SignatureEncoding values, matched by
    // name), as app.ui.TaskDispatcher reads them; null when the key was built from curve and variant only.
    public final Object hashType;
    public final Object signatureEncoding;

    public EcdsaParams(Curve curve, EcdsaVariant variant) {
        this(curve, variant, null, null);
    }

    public EcdsaParams(Curve curve, EcdsaVariant variant, Object hashType, Object signatureEncoding) {
        this.curve = curve;
        this.variant = variant;
        this.hashType = hashType;
        this.signatureEncoding = signatureEncoding;
    }

    public boolean hasIdRequirement() {
        return variant != EcdsaVariant.NO_PREFIX;
    }

    /** The curve, under the name app.core.DataHolder reads it by. */
    public Curve getCurveType() {
        return curve;
    }

    /** A named curve and its parameter spec. */
    public static final class Curve {
        public final String name;
        public final ECParameterSpec spec;

        public Curve(String name, ECParameterSpec spec) {
            this.name = name;
            this.spec = spec;
        }

        @Override
        public String toString() {
            return name;
        }
    }
}
