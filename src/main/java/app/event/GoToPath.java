/*
 * Posted on the event bus to make the main page open a folder path.
 */
package app.event;

public final class GoToPath {
    public String path;

    @Override
    public String toString() {
        return "GoToPath(path=" + path + ")";
    }
}
