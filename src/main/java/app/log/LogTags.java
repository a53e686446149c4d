/*
 * Holds a process-wide singleton whose kind-0 cache is map-backed, as getLogger requires.
 */
package app.log;

public final class LogTags {
    public static final LogTags instance = new LogTags();
    public static final String version = "1.6.99";
    public static final String className = LogTagCache.class.getName();

    public final LogTagCache cache = new LogTagCache(0);
}
