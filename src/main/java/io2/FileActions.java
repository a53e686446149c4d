/*
 * Checks before launching the camera: whether the app holds the camera permission, and whether
 * any activity takes an intent.
 */
package io2;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;

import androidx.core.content.ContextCompat;

public final class FileActions {
    private FileActions() {}

    public static boolean hasCameraPermission(Activity activity) {
        return activity != null
                && ContextCompat.checkSelfPermission(activity, "android.permission.CAMERA") == PackageManager.PERMISSION_GRANTED;
    }

    public static boolean canResolveIntent(Context context, Intent intent) {
        return intent.resolveActivity(context.getPackageManager()) != null;
    }
}
