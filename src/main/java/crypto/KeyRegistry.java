/*
 * The app's copy of Tink's registry of key managers by type url: lookup gives the manager of a
 * kind registered for a type url, and fails as Tink does when there is none.
 */
package crypto;

import java.security.GeneralSecurityException;
import java.util.HashMap;
import java.util.Map;

public final class KeyRegistry {
    public static final KeyRegistry INSTANCE = new KeyRegistry();

    private final Map<String, Object> managers = new HashMap<>();

    private KeyRegistry() {
    }

    public synchronized <T> T lookup(Class<T> kind, String typeUrl) throws GeneralSecurityException {
        Object manager = managers.get(typeUrl);
        if (!kind.isInstance(manager)) {
            throw new GeneralSecurityException("No key manager found for key type " + typeUrl);
        }
        return kind.cast(manager);
    }
}
