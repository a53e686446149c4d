/*
 * Stores the public point as returned by DomainParams.validatePoint for the domain's curve,
 * passing false to the superclass.
 */
package crypto.params;

import curve.Client;

public final class PublicKeyParams
        extends BinderConnection {
    public final Client publicKey;
    /** The same point, under the name the ECDH agreement reads. */
    public final Client point;
    /** The same point, under the name the EC signers read. */
    public final Client q;

    public PublicKeyParams(Client publicKey, DomainParams params) {
        super(false, params);

        this.publicKey = DomainParams.validatePoint(params.curve, publicKey);
        this.point = this.publicKey;
        this.q = this.publicKey;
    }
}
