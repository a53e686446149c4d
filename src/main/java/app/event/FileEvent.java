/*
 * Plain holder of integer flags that are fixed at construction, plus a path that can be set later;
 * a bus event with its flags as the code, as PathRenamedEvent is with its id.
 */
package app.event;

public final class FileEvent extends events.BusEvent {
    public final int flags;

    public String path;

    public FileEvent(int i) {
        super(i);
        flags = i;
    }
}
