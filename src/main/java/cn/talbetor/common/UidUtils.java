/*
 * A new unique id for a session of the main file view (a random UUID as text, see UniqueId).
 */
package cn.talbetor.common;

public final class UidUtils {
    private UidUtils() {
    }

    public static String generateUid() {
        return UniqueId.generate();
    }
}
