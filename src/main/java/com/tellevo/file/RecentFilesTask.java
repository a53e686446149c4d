/*
 * Bundles several small jobs in one Runnable, chosen by kind. Each job uses the time value j and a
 * target whose real type depends on kind. Kind 0 records the app start time, 1 stores the last
 * pause time, 2 sets an error on a date picker, and 3 writes a byte count into a TextView. Any
 * other kind loads recent files for RecentFilesActivity. That load re-submits itself with a window
 * one day wider until it finds enough files or the window reaches a year.
 */
package com.tellevo.file;

import android.database.Cursor;
import android.provider.MediaStore;
import android.util.Log;
import android.widget.TextView;

import com.tellevo.file.activity.RecentFilesActivity;
import com.google.android.material.datepicker.h_2;

import cn.talbetor.common.AndroidVersion;
import cn.talbetor.common.ByteUtil;
import app.common.DateRangeFormatter;
import compat.ByteWiper;
import app.crypto.misc.IoUtils;
import app.ui3.MediaColumnAlt;
import media.ResultRunnable;
import query.MediaQueryBuilder;
import text.ErrorMessageBuilder;
import app.ui.CleanerFragment;
import util.FragmentFactory;

import java.io.File;
import java.util.ArrayList;

public final class RecentFilesTask implements Runnable {

    public final int kind;
    public final long time;
    /**
     * Cast to a different type for each kind, so the target passed in must match the kind or run
     * throws ClassCastException.
     */
    public final Object target;

    public RecentFilesTask(Object sharedPreferences, long j, int mode) {
        this.kind = mode;
        this.target = sharedPreferences;
        this.time = j;
    }

    /**
     * Always runs kind 3, with the TextView as the target.
     */
    public RecentFilesTask(long time, CleanerFragment cleanerFragment, TextView textView) {
        this.kind = 3;
        this.time = time;
        this.target = textView;
    }

    @Override
    public final void run() {
        int kind = this.kind;
        long j = this.time;
        Object target1 = this.target;

        switch (kind) {
            case 0:
                vFISHv.invokeRecordLastStartTime((vFISHv) target1, j);
                return;
            case 1:
                AndroidVersion.putLong(((ActivityLifecycleTracker) target1).app, "key_last_pause_time", j);
                return;
            case 2:
                h_2 datePicker = (h_2) target1;
                Object[] objArr = new Object[1];
                // Spaces in the formatted date become U+00A0 non-breaking spaces so the date stays
                // on one line; the result fills the picker's format pattern e.
                objArr[0] = DateRangeFormatter.formatSingleDate(j).replace(' ', (char) 160);
                datePicker.a.setError(String.format(datePicker.e, objArr));
                datePicker.a();
                return;
            // Kind 3 produces text of the form "<formatted size>  (<formatted count> <bytes>)"
            // from the same j.
            case 3:
                ((TextView) target1).setText(ErrorMessageBuilder.concat(ByteWiper.formatSize(j), "  (" , ByteWiper.formatNumber(j), " ", CleanerFragment.stringOf(R.string.bytes)).append(")").toString());
                return;
            default:
                RecentFilesActivity recentFilesActivity = (RecentFilesActivity) target1;

                final MediaQueryBuilder mediaQueryBuilder = new MediaQueryBuilder();
                mediaQueryBuilder.orderBy(MediaColumnAlt.DATE_MODIFIED, false);
                // j is a window length in milliseconds: the cutoff is (now - j) / 1000 in seconds,
                // matching date_modified, and it is applied with the builder's operator code 6,
                // newest first.
                long seconds = (System.currentTimeMillis() - j) / 1000L;
                mediaQueryBuilder.and();
                mediaQueryBuilder.where(seconds, 6, "date_modified");
                ArrayList<String> arrayList = new ArrayList<>();
                long jCurrentTimeMillis1 = System.currentTimeMillis();
                Cursor cursorQuery = null;
                try {
                    cursorQuery = recentFilesActivity.getContentResolver().query(MediaStore.Files.getContentUri("external"), RecentFilesActivity.PROJECTION, mediaQueryBuilder.getSelection(), mediaQueryBuilder.getSelectionArgs(), mediaQueryBuilder.getSortOrder());
                    int i = 0;
                    if (cursorQuery != null && cursorQuery.moveToFirst()) {
                        // 最多读取约 10240 条记录
                        do {
                            arrayList.add(cursorQuery.getString(cursorQuery.getColumnIndex("_data")));
                            i++;
                            if (i % 200 == 0) {
                                Log.e("RecentFilesActivity", "recent count:" + i);
                            }
                        } while (i <= 10240 && cursorQuery.moveToNext());
                    }
                    Log.e("RecentFilesActivity", "recent total count:" + i);
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    // The cursor is closed even on failure; a failed query leaves the list empty,
                    // which leads to a wider retry below.
                    IoUtils.closeCursor(cursorQuery);
                }

                ArrayList files = new ArrayList();
                boolean zN = ByteUtil.isExternalStorageAvailable();
                // Paths that no longer exist and directories are skipped, so fewer items can
                // remain than rows read.
                for (final String str : arrayList) {
                    if (ByteWiper.exists(str)) {
                        File file = new File(str);
                        if (file.isDirectory()) {
                            Log.i("RecentFilesActivity", "recent dir: " + str);
                        } else {
                            files.add(FragmentFactory.createFileItem(file, null, zN, false));
                        }
                    } else {
                        Log.i("RecentFilesActivity", "NOT exits: " + str);
                    }
                }
                Log.i("RecentFilesActivity", "loadRecent: " + (System.currentTimeMillis() - jCurrentTimeMillis1) + " ms");
                // Results are posted to the activity once there are at least 100 files or the
                // window has reached 365 days (31536000000 ms). Otherwise one day is added and the
                // query runs again from scratch. For example, a 7-day window (604800000) that
                // yields 40 files is retried as 691200000, which is 8 days.
                if (files.size() >= 100 || j >= 31536000000L) {
                    recentFilesActivity.handler.post(new ResultRunnable(10, recentFilesActivity, files));
                } else {
                    // 结果不足时扩大一天的时间范围重新查询
                    long j11 = j + 86400000;
                    recentFilesActivity.recentWindowMillis = j11;
                    recentFilesActivity.executor.submit(new RecentFilesTask(recentFilesActivity, j11, 4));
                }
        }
    }
}
