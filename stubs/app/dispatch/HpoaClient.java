// Stands in for Firebase Sessions' session generator holder (firebase-sessions is not served) under the name the callers
// use: dataStore.read(previous) makes the details of a fresh session, as the session data store's corruption handler
// asks for. Plain stand-in: the new session is a random id.
package app.dispatch;

import java.util.UUID;

public class HpoaClient {
    public final Generator dataStore = new Generator();

    /** Makes fresh session details. */
    public static class Generator {
        public Object read(Object previous) {
            return UUID.randomUUID().toString().replace("-", "");
        }
    }
}
