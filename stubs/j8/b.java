// Stands in for the consent SDK's (UMP, not served) consent-info requester under a short name:
// c is the executor its requests run on. Consent stand-in: requests run on a background thread
// and nothing is fetched.
package j8;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

public final class b {
    public final Executor c = Executors.newSingleThreadExecutor();
}
