/*
 * Plain holder of integer flags that are fixed at construction, plus a path that can be set later.
 */
package app.event;

public final class FileEvent {
    public final int flags;

    public String path;

    public FileEvent(int i) {
        flags = i;
    }
}
