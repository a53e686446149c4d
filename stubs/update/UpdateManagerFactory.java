/*
 * Stand-in for Play Core app-update's generated provider type under the name the callers use:
 * createUpdateManager gives the app update manager it provides.
 */
package update;

public interface UpdateManagerFactory extends inject.ValueProvider {
    Object createUpdateManager();

    // The same provider as the graph's inject.ValueProvider; get() is createUpdateManager().
    @Override
    default Object get() {
        return createUpdateManager();
    }
}
