// Stand-in for Tink's EnumTypeProtoConverter as the copy uses it (helper type of EcdsaVerifier and RsaPssSupport):
// maps a key parameter value (hash, curve, encoding) to the subtle enum constant of the same name.
package cryptosubtle;

import java.security.GeneralSecurityException;

public final class NameMap<E extends Enum<E>> {
    private final Class<E> target;

    public NameMap(Class<E> target) {
        this.target = target;
    }

    public Object map(Object value) throws GeneralSecurityException {
        try {
            return Enum.valueOf(target, String.valueOf(value));
        } catch (IllegalArgumentException e) {
            throw new GeneralSecurityException("Unable to convert object enum: " + value);
        }
    }
}
