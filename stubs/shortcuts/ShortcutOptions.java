// Stand-in for androidx.core's ShortcutInfoCompat API 29 helper under the name the callers use: sets the
// shortcut's long-lived flag on the platform builder, which the older releases carry as "extraLongLived" in
// the extras; the app's shortcuts are not long-lived (false there too).
package shortcuts;

import android.content.pm.ShortcutInfo;

public final class ShortcutOptions {
    private ShortcutOptions() {
    }

    public static void applyLongLived(ShortcutInfo.Builder builder) {
        builder.setLongLived(false);
    }
}
