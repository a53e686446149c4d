/*
 * The files being received over a transfer connection, by transfer uuid: the target file, when
 * its receipt started, the channel its segments are written to and the MD5 digest of the bytes
 * written so far.
 */
package protocol;

import java.util.concurrent.ConcurrentHashMap;

public final class FileRegistry {
    public static final ConcurrentHashMap files = new ConcurrentHashMap();
    public static final ConcurrentHashMap startTimes = new ConcurrentHashMap();
    public static final ConcurrentHashMap channels = new ConcurrentHashMap();
    public static final ConcurrentHashMap digests = new ConcurrentHashMap();

    private FileRegistry() {
    }
}
