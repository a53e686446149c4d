/*
 * The LEGACY variants of the signature key families under one name, as app.ui.TaskDispatcher
 * compares a key's variant with them: the app's own ECDSA variant (misc.EcdsaVariant) and the
 * served Tink LEGACY constant of the other families.
 */
package signaturekeys;

import com.google.crypto.tink.signature.Ed25519Parameters;
import com.google.crypto.tink.signature.RsaSsaPkcs1Parameters;
import com.google.crypto.tink.signature.RsaSsaPssParameters;

import misc.EcdsaVariant;

public final class Variant {
    public static final Object ecdsaLegacy = EcdsaVariant.LEGACY;
    public static final Object ed25519Legacy = Ed25519Parameters.Variant.LEGACY;
    public static final Object rsaPkcs1Legacy = RsaSsaPkcs1Parameters.Variant.LEGACY;
    public static final Object rsaPssLegacy = RsaSsaPssParameters.Variant.LEGACY;

    private Variant() {
    }
}
