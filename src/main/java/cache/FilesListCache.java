package cache;

import java.util.Map;
import java.util.UUID;

/**
 * Process-wide hand-over of path lists (a FilesList, or a Folder) from a screen to the request
 * operation that uses them: the request carries only the random UUID the list is put under, and
 * the operation gets the list back by that UUID.
 */
public final class FilesListCache {

    private static final FilesListCache INSTANCE = new FilesListCache();

    private final Map<UUID, Object> map;

    // The same map as app.fileops.ParcelCache, which the screens put their lists in.
    private FilesListCache() {
        app.fileops.ParcelCache.getInstance();
        map = app.fileops.ParcelCache.parcels;
    }

    public static FilesListCache getInstance() {
        return INSTANCE;
    }

    public void put(UUID uuid, Object filesList) {
        map.put(uuid, filesList);
    }

    /** The object put under uuid, or null. */
    public Object get(UUID uuid) {
        return map.get(uuid);
    }

    /** The object put under uuid, or null; it is no longer kept. */
    public Object take(UUID uuid) {
        return map.remove(uuid);
    }
}
