/*
 * Plain stand-in for the Shizuku client's permission calls (Shizuku is not served) under the name
 * the callers use: with no Shizuku binder the app is never authorized, and a request has nothing
 * to ask.
 */
package privilege;

public final class PrivilegeUtil {
    private PrivilegeUtil() {
    }

    public static boolean isAuthorized() {
        return false;
    }

    public static void requestAuth(int requestCode) {
    }
}
