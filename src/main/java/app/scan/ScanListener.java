/*
 * Listener of a scanner or collector; told when collection is switched on or off. The default
 * ignores the change.
 */
package app.scan;

public interface ScanListener {
    default void onEnabledChanged(boolean enabled) {}
}
