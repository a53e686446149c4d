/*
 * An ECDSA public key (the app's copy of Tink's EcdsaPublicKey): its parameters, the public
 * point, the output prefix and the id requirement, as the key builder made them.
 */
package misc;

import java.security.spec.ECPoint;

import bytes.ByteSequence;

public final class EcdsaPublicKey extends cryptokeys.KeySerializer {
    public final EcdsaParams parameters;
    public final ECPoint publicPoint;
    public final ByteSequence outputPrefix;
    public final Integer idRequirement;

    public EcdsaPublicKey(EcdsaParams parameters, ECPoint publicPoint, ByteSequence outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.publicPoint = publicPoint;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
