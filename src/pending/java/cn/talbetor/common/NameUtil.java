package cn.talbetor.common;

/**
 * Names derived from paths.
 */
public final class NameUtil {
    private NameUtil() {
    }

    /**
     * The name of the cache folder for an archive: the same for the same path, and safe as a file
     * name (the hex of the path's hash).
     */
    public static String toCacheName(String path) {
        return Integer.toHexString(String.valueOf(path).hashCode());
    }
}
