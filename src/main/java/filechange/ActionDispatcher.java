/*
 * The app's event bus as these callers name it: getInstance gives the one shared
 * app.filechange.ActionDispatcher, which posts results and hands out streams by event type.
 */
package filechange;

public final class ActionDispatcher {
    private ActionDispatcher() {
    }

    public static app.filechange.ActionDispatcher getInstance() {
        return app.filechange.ActionDispatcher.getInstance();
    }
}
