/*
 * Asks the file browser, through the app's event bus (event.RxBus), to open a folder: path is the
 * folder to show.
 */
package events;

public final class PathEvent {
    public String path;
}
