/*
 * Stand-in for Play Core app-update's generated provider type under the name the callers use:
 * createUpdateManager gives the app update manager it provides.
 */
package update;

public interface UpdateManagerFactory {
    Object createUpdateManager();
}
