/*
 * The EC key parameters as the EC signers read them: the domain the key belongs to, with its order
 * and generator. The public and private EC keys (BinderConnection) extend it.
 */
package crypto.params;

public abstract class EcKeyParams implements org.bouncycastle.crypto.h_2 {
    public final EcDomain domain;

    protected EcKeyParams(DomainParams parameters) {
        this.domain = EcDomain.of(parameters);
    }
}
