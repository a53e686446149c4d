/*
 * Logs an app update install state from the Play Core library under the "Whale" tag, always at
 * error level. Known status codes become a word label and any other code is logged as its raw
 * number.
 */
package com.tellevo.file;

import android.util.Log;
import android.util.SparseArray;

import com.google.android.play.core.install.InstallState;

public final class InstallStateLogger {
    public final void logInstallState(InstallState installState) {
        int status = installState.installStatus();
        // Codes 1, 2, 3, 5, 6 and 11 each get a fixed label; 11 is the fallthrough case at the
        // end.
        if (status == 1) {
            SparseArray volumeInfos = Whale.volumeInfos;
            Log.e("Whale", "PENDING");
            return;
        }
        if (status == 2) {
            SparseArray volumeInfos = Whale.volumeInfos;
            Log.e("Whale", "DOWNLOADING");
            return;
        }
        if (status == 3) {
            SparseArray volumeInfos = Whale.volumeInfos;
            Log.e("Whale", "INSTALLING");
            return;
        }
        if (status == 5) {
            SparseArray volumeInfos = Whale.volumeInfos;
            // Only the failed state also logs the error code and the whole state object.
            Log.e("Whale", "FAILED" + installState.installErrorCode() + " " + installState.toString());
            return;
        }
        if (status == 6) {
            SparseArray volumeInfos = Whale.volumeInfos;
            Log.e("Whale", "CANCELED");
            return;
        }
        // Any other code, for example 4, is logged as "onStateUpdate:4".
        if (status != 11) {
            SparseArray volumeInfos = Whale.volumeInfos;
            Log.e("Whale", "onStateUpdate:" + status);
            return;
        }
        SparseArray volumeInfos = Whale.volumeInfos;
        Log.e("Whale", "DOWNLOADED");
    }
}
