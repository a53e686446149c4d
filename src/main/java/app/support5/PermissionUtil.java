/*
 * Whether the runtime permissions of a transfer mode (0 receive screen, 1 send screen, as the
 * check screen reads type_id) are all held; the callers open TransferCheckActivity when not.
 * The three names are the callers' names for the same question.
 */
package app.support5;

import android.content.Context;

import com.tellevo.file.activity.TransferCheckActivity;

public final class PermissionUtil {

    private PermissionUtil() {
    }

    public static boolean hasPermission(Context context, int typeId) {
        return TransferCheckActivity.hasPermissions(context, typeId);
    }

    public static boolean check(Context context, int typeId) {
        return hasPermission(context, typeId);
    }

    public static boolean startIfGranted(Context context, int typeId) {
        return hasPermission(context, typeId);
    }
}
