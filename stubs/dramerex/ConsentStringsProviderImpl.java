// Stand-in for the ads SDK's consent strings provider (not served) under the name the callers use (plain stand-in:
// nothing is stored, so there is nothing to load): pendingLoad.l() waits for a pending load, fetchConsentStrings
// gives the consent strings by key.
package dramerex;

import java.util.Collections;
import java.util.Map;

public final class ConsentStringsProviderImpl {
    public final PendingLoad pendingLoad = new PendingLoad();

    public Map<String, String> fetchConsentStrings() {
        return Collections.emptyMap();
    }

    public static final class PendingLoad {
        public void l() {
        }
    }
}
