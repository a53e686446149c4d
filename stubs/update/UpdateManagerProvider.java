/*
 * Stand-in for Play Core app-update's last provider of its dependency graph under the name the
 * callers use: the app update manager is the one the manager binding makes.
 */
package update;

import di.Binding;

public final class UpdateManagerProvider implements Binding, UpdateManagerFactory {
    private final Binding manager;

    public UpdateManagerProvider(Binding manager) {
        this.manager = manager;
    }

    @Override
    public Object get() {
        return createUpdateManager();
    }

    @Override
    public Object createUpdateManager() {
        return manager.get();
    }
}
