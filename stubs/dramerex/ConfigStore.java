// Stand-in for the ads SDK's configuration store (not served) under the name the callers use (plain stand-in):
// the consent strings provider and the provider of the consent handler that an isolate's consent is handed to.
package dramerex;

import binding.IsolateBinding;

import java.util.Map;

import javax.inject.Provider;

public final class ConfigStore {
    public Object consentStringsProvider = new ConsentStringsProviderImpl();
    public Provider<ConsentHandler> consentHandlerProvider = () -> (binding, consentStrings, shouldInit) -> { };

    public interface ConsentHandler {
        void handle(IsolateBinding binding, Map<String, String> consentStrings, boolean shouldInit);
    }
}
