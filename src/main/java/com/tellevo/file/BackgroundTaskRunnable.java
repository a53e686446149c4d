/*
 * Runs one of several small jobs, chosen by kind, using one long value and a target object that
 * each branch casts to its own type. Kinds 0 and 1 record time as a start or pause timestamp, kind
 * 2 shows a formatted date as an input error, and kind 3 writes a byte count into a TextView. Any
 * other kind loads recently modified files for RecentFilesActivity, re-queuing itself on the
 * activity's executor with a wider window until enough files turn up. It then posts the list to
 * the activity's handler.
 */
package com.tellevo.file;

import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.TextView;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.DeviceUtils;

import com.tellevo.file.activity.RecentFilesActivity;
import com.google.android.material.textfield.TextInputLayout;

import app.callbacks.ActionRunnable;
import core.SortField;
import app.core.FileUtil2;
import query.MediaQueryBuilder;
import app.support4.FileFragments;
import app.support5.IoUtils;
import app.ui.CleanerFragment;
import app.ui2.FileBrowserFragment2;
import app.util3.DateRangeFormatter;

import java.io.File;
import java.util.ArrayList;

public final class BackgroundTaskRunnable implements Runnable {
    /**
     * Selects the branch in run(): 0 to 3 are fixed jobs, and any other value runs the
     * recent-files query.
     */
    public final int kind;
    public final long time;
    public final Object target;

    /**
     * Always kind 3, so time is treated as a byte count and target as the TextView to fill.
     */
    public BackgroundTaskRunnable(long time, CleanerFragment cleaner, TextView target) {
        this.kind = 3;
        this.time = time;
        this.target = target;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long time = this.time;
        Object target = this.target;
        switch (kind) {
            case 0:
                vFISHv.invokeRecordLastStartTime((vFISHv) target, time);
                return;

            case 1:
                DeviceUtils.saveLong(((ActivityLifecycleTracker) target).app, "key_last_pause_time", time);
                return;

            case 2:
                com.google.android.material.datepicker.h_2 picker = (com.google.android.material.datepicker.h_2) target;
                Object[] args = new Object[1];
                String text = DateRangeFormatter.formatSmartDate(time);
                TextInputLayout layout = picker.a;
                String errorFormat = picker.e;
                // Each ordinary space becomes U+00A0, the no-break space, so the date is not split
                // across lines in the error text.
                args[0] = text.replace(' ', (char) 0xa0);
                layout.setError(String.format(errorFormat, args));
                picker.a();
                return;

            case 3:
                TextView target3 = (TextView) target;
                target3.setText(org.bouncycastle.jcajce.provider.symmetric.a_2.j(FileUtil2.formatFileSize(time), "  (", FileUtil2.formatSize(time), " ", CleanerFragment.getStringRes(R.string.bytes)).append(")").toString());
                return;

            default:
                RecentFilesActivity activity = (RecentFilesActivity) target;
                String[] projection = RecentFilesActivity.PROJECTION;
                MediaQueryBuilder builder2 = new MediaQueryBuilder();
                builder2.orderBy(SortField.DATE_MODIFIED, false);
                // This is the epoch second that lies time milliseconds in the past, in seconds
                // because MediaStore stores date_modified in seconds; e.g. a 7-day window gives
                // now minus 604800 s.
                long ageSeconds = (System.currentTimeMillis() - time) / 1000L;
                builder2.and();
                builder2.addCondition(ageSeconds, 6, "date_modified");
                ArrayList paths = new ArrayList();
                long queryStart = System.currentTimeMillis();
                Cursor cursor = null;
                Cursor pendingCursor;
                try {
                    try {
                        pendingCursor = activity.getContentResolver().query(
                                MediaStore.Files.getContentUri("external"),
                                RecentFilesActivity.PROJECTION,
                                builder2.getSelection(),
                                builder2.getSelectionArgs(),
                                builder2.getSortOrder()
                        );
                        cursor = pendingCursor;
                        pendingCursor = cursor;
                        int maxLimit = 0;
                        // Rows are read until the cursor ends or the count passes 10240, so at
                        // most 10241 paths are kept; every 200th row is logged as progress.
                        if (cursor != null && cursor.moveToFirst()) {
                            do {
                                paths.add(cursor.getString(cursor.getColumnIndex("_data")));
                                if (++maxLimit % 200 == 0) {
                                    Log.e("RecentFilesActivity", "recent count:" + maxLimit);
                                }
                            } while (maxLimit <= 10240 && cursor.moveToNext());
                        }
                        Log.e("RecentFilesActivity", "recent total count:" + maxLimit);
                    } catch (Exception e) {
                        pendingCursor = cursor;
                        cursor = pendingCursor;
                        e.printStackTrace();
                    }
                } catch (Throwable th) {
                    IoUtils.closeQuietly(cursor);
                    throw th;
                }
                IoUtils.closeQuietly(pendingCursor);
                ArrayList items = new ArrayList();
                boolean isSdReady = AppUtils2.isSdReady();
                for (String path : (ArrayList<String>) paths) {
                    if (FileUtil2.pathExists(path)) {
                        File file = new File(path);
                        if (file.isDirectory()) {
                            Log.i("RecentFilesActivity", "recent dir: " + path);
                        } else {
                            boolean pending = FileBrowserFragment2.copyPending;
                            items.add(FileFragments.createFileItem(file, null, isSdReady, false));
                        }
                    } else {
                        Log.i("RecentFilesActivity", "NOT exits: " + path);
                    }
                }
                Log.i("RecentFilesActivity", "loadRecent: " + (System.currentTimeMillis() - queryStart) + " ms");
                // With fewer than 100 files and a window under 365 days (31536000000 ms), the
                // window grows by one day and the whole query reruns as a fresh kind-4 task,
                // discarding the items gathered here. E.g. a 7-day window with 40 files retries
                // with 8 days, which is also stored in recentWindowMillis.
                if (items.size() < 100 && time < 31536000000L) {
                    long nextCutoff = activity.recentWindowMillis = time + 86400000L;
                    activity.executor.submit(new BackgroundTaskRunnable(target, nextCutoff, 4));
                    return;
                }
                // Reached with 100 or more files, or once the window has grown to a year, in which
                // case a shorter list is delivered as it is.
                activity.handler.post(new ActionRunnable(12, activity, items));
                return;
        }
    }

    /**
     * General constructor; the argument order is target, time, kind, unlike the field order.
     */
    public BackgroundTaskRunnable(Object target, long time, int kind) {
        this.kind = kind;
        this.target = target;
        this.time = time;
    }
}
