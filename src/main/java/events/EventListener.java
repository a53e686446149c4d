/*
 * A listener told about an Event. FileActionCallback2 composes two of them (the first hears the
 * event before the second); the other implementers (app.filebrowser.TaskDispatcher,
 * app.archive.MediaStoreVideoScanner) take no event through this name, so by default nothing
 * happens.
 */
package events;

public interface EventListener {
    default void onEvent(Event event) {
    }
}
