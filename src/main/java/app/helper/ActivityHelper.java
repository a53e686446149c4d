/*
 * Helper an activity makes for itself in its constructor (kind 7: the FTP server screen); it keeps
 * the kind and the activity it belongs to.
 */
package app.helper;

public final class ActivityHelper {
    public final int kind;
    public final Object activity;

    public ActivityHelper(int kind, Object activity) {
        this.kind = kind;
        this.activity = activity;
    }
}
