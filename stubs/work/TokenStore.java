/*
 * Stand-in for WorkManager's StartStopTokens under the name the callers use (the app carries its own
 * copy of the work runtime): one token per work id; tokenFor makes it on first use, remove drops it.
 */
package work;

import app.workspec.WorkId;
import java.util.HashMap;
import java.util.Map;
import workimpl.StartToken;

public final class TokenStore {
    public final Map<WorkId, StartToken> tokens = new HashMap<>();

    public StartToken tokenFor(WorkId id) {
        StartToken token = tokens.get(id);
        if (token == null) {
            token = new StartToken(id);
            tokens.put(id, token);
        }
        return token;
    }

    public StartToken remove(WorkId id) {
        return tokens.remove(id);
    }
}
