/*
 * The EC key parameters the public and private EC keys extend: whether the key is private, and the
 * domain parameters it belongs to, which must be given (domain holds them in EcDomain form).
 */
package crypto.params;

public class BinderConnection extends EcKeyParams {
    public final boolean privateKey;
    public final DomainParams parameters;

    public BinderConnection(boolean privateKey, DomainParams parameters) {
        super(checked(parameters));
        this.privateKey = privateKey;
        this.parameters = parameters;
    }

    private static DomainParams checked(DomainParams parameters) {
        if (parameters == null) {
            throw new NullPointerException("'parameters' cannot be null");
        }
        return parameters;
    }

    public boolean isPrivate() {
        return privateKey;
    }
}
