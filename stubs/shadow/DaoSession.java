/*
 * Stand-in for a view shadow library's gravity constants under the name the callers use (not
 * served): the side a shadow falls on.
 */
package shadow;

import android.view.Gravity;

public final class DaoSession {
    public static final int LEFT = Gravity.LEFT;

    private DaoSession() {
    }
}
