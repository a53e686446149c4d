/*
 * An ECDSA public key as the key builder of app.core.DataHolder makes it: the parameters, the
 * public point, the output prefix worked out from the variant and the key id (null without one).
 */
package ecdsa;

import bytes.Bytes;
import java.security.spec.ECPoint;
import misc.EcdsaParams;

public final class EcdsaPubKey {
    public final EcdsaParams parameters;
    public final ECPoint publicPoint;
    public final Bytes outputPrefix;
    public final Integer idRequirement;

    public EcdsaPubKey(EcdsaParams parameters, ECPoint publicPoint, Bytes outputPrefix, Integer idRequirement) {
        this.parameters = parameters;
        this.publicPoint = publicPoint;
        this.outputPrefix = outputPrefix;
        this.idRequirement = idRequirement;
    }
}
