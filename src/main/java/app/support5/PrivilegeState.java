/*
 * Whether the file browser works with root privileges: the same root access setting FileHolder
 * reads.
 */
package app.support5;

public final class PrivilegeState {
    private PrivilegeState() {
    }

    public static boolean isPrivileged() {
        return FileHolder.isRootAccess();
    }
}
