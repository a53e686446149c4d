/*
 * Handles a permission request result: when granted it asks the application object to bind the
 * service, otherwise it shows a denial toast, and in both cases it logs the request code and
 * result.
 */
package com.tellevo.file;

import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

public final class ShizukuPermissionListener implements binder.PermissionResultListener, za0.h_2 {
    public final vFISHv app;

    public ShizukuPermissionListener(vFISHv app) {
        this.app = app;
    }

    @Override
    public void onPermissionResult(int requestCode, int grantResult) {
        vFISHv appRef = app;
        if (grantResult == PackageManager.PERMISSION_GRANTED) {
            appRef.bindShizuku(appRef);
        } else {
            Toast.makeText(appRef, "User denied permission", Toast.LENGTH_SHORT).show();
        }
        // The two ints are joined without a separator, so request 5 with result 0 logs as 50.
        Log.i("vFISHv_App", "onRequestPermissionsResult: " + requestCode + grantResult);
    }

    // The Shizuku listener callback under its short name.
    @Override
    public void a(int requestCode, int grantResult) {
        onPermissionResult(requestCode, grantResult);
    }
}
