package util;

import android.content.Context;
import android.widget.Toast;

/**
 * Shows a string resource as a short toast (as common.ToastHelper).
 */
public final class ToastUtils {
    private ToastUtils() {
    }

    public static void show(Context context, int messageRes) {
        Toast.makeText(context, messageRes, Toast.LENGTH_SHORT).show();
    }
}
