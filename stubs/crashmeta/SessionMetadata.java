/*
 * Stand-in for the crash reporting SDK's UserMetadata (not served) under the name the callers use:
 * the store the session's metadata files are written to (fileStore) and the user id waiting to be
 * written (userIdRef, an AtomicMarkableReference).
 */
package crashmeta;

public class SessionMetadata {
    public Object fileStore;
    public Object userIdRef;
}
