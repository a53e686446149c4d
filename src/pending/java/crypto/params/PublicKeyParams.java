/*
 * Stores the public point as returned by DomainParams.validatePoint for the domain's curve,
 * passing false to the superclass.
 */
package crypto.params;

import curve.Client;

public final class PublicKeyParams
        extends BinderConnection {
    public final Client publicKey;

    public PublicKeyParams(Client publicKey, DomainParams params) {
        super(false, params);

        this.publicKey = DomainParams.validatePoint(params.curve, publicKey);
    }
}
