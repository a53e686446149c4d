package app.filebrowser3;

import java.util.HashMap;

/**
 * Holds a shared static map.
 */
public abstract class ServiceCache {

    /**
     * One map shared process-wide. HashMap does no locking of its own.
     */
    public static final HashMap cache = new HashMap();
}
