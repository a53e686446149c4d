/*
 * Runs one step of the Whale activity's startup and theming, chosen by type, and several steps
 * schedule another WhaleTask. Type 0 starts a thread running type 4 when whale is not initialized.
 * Type 4 hands a recent crash log path to TaskRunnable kind 10 on the UI thread. Type 1 posts type
 * 3 three seconds later after privacy consent, and type 3 asks for all-files access on Android 11
 * and later. The default type loads the saved color and posts type 2 to the UI thread, where the
 * colors are applied.
 */
package com.tellevo.file;

import android.content.SharedPreferences;
import android.os.Environment;
import android.util.SparseArray;
import android.view.View;

import app.dispatch.TaskRunnable;
import app.core.FileUtil2;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.DialogUtils;

import prefs.PrefsProvider;

/**
 * Background and UI tasks of the main Whale activity, chosen by type.
 */
public final class WhaleTask implements Runnable {
    public final int type;
    public final Whale whale;

    public WhaleTask(Whale whale, int type) {
        this.type = type;
        this.whale = whale;
    }

    @Override
    public final void run() {
        final int i = type;
        final Whale whale = this.whale;
        switch (i) {
            case 0: {
                SparseArray array = Whale.volumeInfos;
                if (!whale.isInitialized()) {
                    WhaleTask task = new WhaleTask(whale, 4);
                    // Type 4 reads two preferences and checks a file path on this new thread.
                    new Thread(task).start();
                }
                return;
            }
            case 1: {
                SparseArray array = Whale.volumeInfos;
                SharedPreferences sharedPreferences = whale.getSharedPreferences("preferences_user", 0);
                // Missing preferences or a missing key count as no consent, so the access prompt
                // is not scheduled.
                boolean z = sharedPreferences != null && sharedPreferences.getBoolean("key_agreedPrivacy", false);

                if (z) {
                    WhaleTask task = new WhaleTask(whale, 3);
                    // Type 3 runs on mainHandler after 3000 ms.
                    whale.mainHandler.postDelayed(task, 3000L);
                }
                return;
            }
            case 2: {
                whale.applyThemeColor(whale.primaryColor);
                View view = whale.logoArea;
                if (view != null) {
                    // The logo area's background is AppUtils2.darkenColor with 0.85 applied to the
                    // same primary color; this step is skipped when logoArea is null.
                    view.setBackgroundColor(AppUtils2.darkenColor(0.85f, whale.primaryColor));
                }
                int i2 = whale.getResources().getColor(R.color.color_tab_indicator);
                whale.getWindow().setNavigationBarColor(i2);
                whale.applyWindowColors(whale.primaryColor);
                return;
            }
            case 3: {
                SparseArray array = Whale.volumeInfos;
                // No prompt is shown before Android 11, and none when all-files access is already
                // granted.
                if (!DeviceUtils.isAtLeastR()) {
                    return;
                }
                Whale context = whale;
                if (!Environment.isExternalStorageManager()) {
                    int i7 = R.string.all_files_access;
                    int i8 = R.string.all_files_access_msg;
                    int i9 = R.drawable.sdcard;
                    int i10 = R.string.ok;
                    int i11 = 0;
                    // The dialog's button listener is ClickActionListener kind 0 bound to whale.
                    DialogUtils.showConfirmDialog(context, i7, i8, i9, i10, new ClickActionListener(i11, whale));
                    return;
                }
                return;
            }
            case 4: {
                SparseArray array = Whale.volumeInfos;
                // Both values come from the DolphinAndroidCommon store. A missing time reads as
                // -1, which makes the time difference far larger than the limit.
                long lastCrashTime = whale.getSharedPreferences("DolphinAndroidCommon", 0).getLong("key_last_crash_time", -1L);
                String lastCrashPath = whale.getSharedPreferences("DolphinAndroidCommon", 0).getString("key_last_crash_log_path", null);
                long currentTime = System.currentTimeMillis();
                // True only when the last crash was under 19000 ms ago and its log path exists. A
                // crash 5000 ms ago with an existing log passes; one 20000 ms ago does not.
                boolean noCrash = currentTime - lastCrashTime < 19000L && FileUtil2.pathExists(lastCrashPath);
                if (noCrash) {
                    Runnable runnable = new TaskRunnable(10, whale, whale, lastCrashPath);
                    whale.runOnUiThread(runnable);
                    return;
                }
                return;
            }
            default: {
                SparseArray array = Whale.volumeInfos;
                SharedPreferences prefs = PrefsProvider.getDefault(whale);
                // The saved color replaces primaryColor, which is left unchanged when key_color is
                // missing; type 2 then applies it on the UI thread.
                whale.primaryColor = prefs.getInt("key_color", whale.primaryColor);
                WhaleTask task = new WhaleTask(whale, 2);
                whale.runOnUiThread(task);
                return;
            }
        }
    }
}
