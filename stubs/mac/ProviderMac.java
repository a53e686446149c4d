// Stand-in for Tink's JCA-backed AES-CMAC and HMAC primitives under the name the callers use (the app carries
// its own copy of Tink's primitives): made for a key with a given JCA provider, or with the default one (null).
package mac;

import java.security.GeneralSecurityException;
import java.security.Provider;

public class ProviderMac {
    public final Object key;
    public final Provider provider;

    public ProviderMac() {
        this(null, null);
    }

    public ProviderMac(Object key) {
        this(key, null);
    }

    ProviderMac(Object key, Provider provider) {
        this.key = key;
        this.provider = provider;
    }

    public static ProviderMac create(Object key, Provider provider) throws GeneralSecurityException {
        if (provider == null) {
            throw new GeneralSecurityException("no provider");
        }
        return new ProviderMac(key, provider);
    }
}
