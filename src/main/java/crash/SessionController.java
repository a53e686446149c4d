/*
 * The crash reporting SDK's session controller (not served), as a plain stand-in: no session is ever
 * open (currentSession and currentSessionId are null, setSession keeps nothing), so no event is
 * written; the user id holder's write-out tasks are dropped.
 */
package crash;

import persist.EventWriter;

import state.ValueHolder;

import worker.Executors2;

public class SessionController {
    public final ValueHolder valueHolder = new ValueHolder();
    public Session currentSession;
    public EventWriter eventWriter;

    public SessionController() {
        valueHolder.executors = new Executors2(task -> {
        });
    }

    public String currentSessionId() {
        return null;
    }

    public void setSession(String sessionId, Boolean flag) {
    }
}
