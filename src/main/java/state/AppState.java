/*
 * Process-wide state shared by the service lookups: flag is raised once the app no longer hands
 * out new loaders (getService then returns null for them). It starts lowered.
 */
package state;

import java.util.concurrent.atomic.AtomicBoolean;

public final class AppState {
    public static final AppState INSTANCE = new AppState();

    public final AtomicBoolean flag = new AtomicBoolean(false);

    private AppState() {
    }
}
