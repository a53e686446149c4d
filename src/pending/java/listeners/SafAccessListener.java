/*
 * Told when storage access to the folder screen's current path is there, either at once or after
 * the user granted it through the system folder picker.
 */
package listeners;

public interface SafAccessListener {
    void onGranted();
}
