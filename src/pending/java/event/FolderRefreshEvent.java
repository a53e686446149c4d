/*
 * Asks the cloud folder screens to reload, posted on the app's event bus after an upload or a
 * folder sync: id tells one request from another (nextId gives a new one), mode says what to
 * reload (1: the folder named by folderId), recursive whether its subfolders go with it.
 */
package event;

import java.util.concurrent.atomic.AtomicInteger;

public class FolderRefreshEvent {
    private static final AtomicInteger lastId = new AtomicInteger();

    public final int id;
    public int mode;
    public boolean recursive;
    public String folderId;

    public FolderRefreshEvent() {
        this(nextId());
    }

    public FolderRefreshEvent(int id) {
        this.id = id;
    }

    public static int nextId() {
        return lastId.incrementAndGet();
    }
}
