/*
 * The hand-over of path lists as the file dialogs spell it: the same process-wide store as
 * FilesListCache (put a list under the random UUID a request carries, get it back by that UUID),
 * where take also drops the list.
 */
package cache;

import java.util.UUID;

public final class FilesCache {

    private static final FilesCache INSTANCE = new FilesCache();

    private FilesCache() {
    }

    public static FilesCache getInstance() {
        return INSTANCE;
    }

    public void put(UUID uuid, Object filesList) {
        FilesListCache.getInstance().put(uuid, filesList);
    }

    public Object get(UUID uuid) {
        return FilesListCache.getInstance().get(uuid);
    }

    public Object take(UUID uuid) {
        return FilesListCache.getInstance().take(uuid);
    }
}
