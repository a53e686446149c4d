/*
 * Runs Whale's startup steps as small tasks selected by kind, several of which create or post
 * another kind. Kind 0 starts kind 4 on a new thread to look for a recent crash log. Kind 1 posts
 * kind 3 three seconds later once privacy is agreed. Any unlisted kind reads the saved color and
 * then posts kind 2 to the UI thread to apply it.
 */
package com.tellevo.file;

import android.content.SharedPreferences;
import android.os.Environment;
import android.view.View;

import androidx.preference.PreferenceManager;

import app.task.DispatchRunnable;
import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.ByteUtil;
import cn.talbetor.common.DialogUtil;
import compat.ByteWiper;

public final class WhaleStartupTask implements Runnable {
    public final int kind;
    public final Whale whale;

    public WhaleStartupTask(Whale whale, int n10) {
        this.kind = n10;
        this.whale = whale;
    }

    @Override
    public final void run() {
        int n11 = this.kind;
        boolean agreed = false;
        Whale whale = this.whale;
        switch (n11) {
            case 0: {
                if (!whale.isBaleineMode()) {
                    WhaleStartupTask task = new WhaleStartupTask(whale, 4);
                    new Thread(task).start();
                }
                return;
            }
            case 1: {
                SharedPreferences sharedPreferences = whale.getSharedPreferences("preferences_user", 0);
                // Missing preferences count as not agreed, so no all-files-access prompt is
                // scheduled.
                if (sharedPreferences != null ? sharedPreferences.getBoolean("key_agreedPrivacy", false) : agreed) {
                    whale.mainHandler.postDelayed(new WhaleStartupTask(whale, 3), 3000L);
                }
                return;
            }
            case 2: {
                whale.applyActionBarColor(whale.primaryColor);
                View logoArea = whale.logoArea;
                if (logoArea != null) {
                    // The logo area is optional; when present it gets the primary color combined
                    // with 0.85 by ByteUtil.withAlpha.
                    logoArea.setBackgroundColor(ByteUtil.withAlpha(0.85F, whale.primaryColor));
                }
                int navigationColor = whale.getResources().getColor(R.color.color_tab_indicator);
                whale.getWindow().setNavigationBarColor(navigationColor);
                whale.applyThemeColor(whale.primaryColor);
                return;
            }
            case 3: {
                // The info dialog is shown only on Android R and later, and only while all-files
                // access is not granted.
                if (AndroidVersion.isAtLeastR() && !Environment.isExternalStorageManager()) {
                    Whale activity = this.whale;
                    DialogUtil.showInfoDialog(activity, R.string.all_files_access, R.string.all_files_access_msg,
                            R.drawable.sdcard, R.string.ok, new WhaleDialogClickListener(0, activity));
                }
                return;
            }
            case 4: {
                long crashTime = whale.getSharedPreferences("DolphinAndroidCommon", 0).getLong("key_last_crash_time", -1L);
                String logPath = whale.getSharedPreferences("DolphinAndroidCommon", 0)
                        .getString("key_last_crash_log_path", null);
                // a crash shortly before this start left a log behind
                if (System.currentTimeMillis() - crashTime < 19000L && ByteWiper.fileExists(logPath)) {
                    whale.runOnUiThread(new DispatchRunnable(13, whale, whale, logPath));
                }
                return;
            }
            default: {
                // The color is read on the calling thread, keeping the old primaryColor when
                // key_color is absent, and only the view work moves to the UI thread.
                whale.primaryColor = PreferenceManager.getDefaultSharedPreferences(whale).getInt("key_color", whale.primaryColor);
                whale.runOnUiThread(new WhaleStartupTask(whale, 2));
                return;
            }
        }
    }
}
