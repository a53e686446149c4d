/*
 * Extracts every entry of a zip archive named in a Request's params and reports progress in one
 * Android notification, returning a Bundle of outcome flags. extractAll works out the output
 * folder and shows a notification with a cancel button. It then registers ExtractCancelReceiver
 * for that button's broadcast and lists and extracts through ZipUtils, with
 * ExtractProgressListener taking the progress callbacks. Both helpers receive this instance, and
 * extractAll only reads the progress and cancelRequested fields.
 */
package app.notification;

import com.tellevo.file.R;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import dramerex.LogBuilder;

import app.event.ComponentWrapper;
import app.event.MediaScanRequest;

import cn.talbetor.common.FileUtil;
import cn.talbetor.common.ReceiverUtil;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.file.ZipUtils;

import compat.ByteWiper;

import f0.ActionButton;
import f0.NotificationBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

import kotlin.text.StringsKt;

public final class ExtractAllTask extends NotifierBase {
    public int errorCode;
    /**
     * Last reported percentage; extractAll never writes it, but the abort and canceled
     * notifications show it.
     */
    public int progress;
    public boolean wasInterrupted;
    /**
     * Read after extraction to choose the canceled notification; nothing in this class sets it.
     */
    public boolean cancelRequested;
    /**
     * Time of the last notification update, reset at the start of each run.
     */
    public long lastNotifyTime = System.currentTimeMillis();

    /**
     * The returned Bundle always carries "boolean", which is true only when the archive existed
     * and no exception escaped, even if extraction returned a nonzero code; "path" is added only
     * then. With a null zipPath nothing is extracted and no completion notice is posted.
     */
    public final Bundle extractAll(Context context, Request request) {
        BaseBundle params = request.params;
        String zipPath = params.getString("zipPath");
        String extractPath = params.getString("extractPath");
        String password = params.getString("password");
        String uuidForPwdWrong = params.getString("uuidForPwdWrong");
        request.getString("charset");
        Bundle bundle = new Bundle();
        this.lastNotifyTime = System.currentTimeMillis();
        // A random id used for every show, update and cancel in this run, so they all act on the
        // same notification.
        int nextInt = new Random(System.currentTimeMillis()).nextInt();
        String title = context.getString(R.string.zip_extract);
        boolean wrongPassword = false;
        boolean hasPassword = false;
        boolean success = false;
        if (zipPath != null) {
            // The caller's priority is saved so that the finally block can restore it after
            // extraction runs at the raised priority -10.
            int threadPriority = Process.getThreadPriority(Process.myTid());
            try {
                Process.setThreadPriority(-10);
                File file = new File(zipPath);
                String name = file.getName();
                if (file.exists()) {
                    // With no extractPath the output goes to a sibling folder named after the
                    // archive without its last extension, so /sdcard/a.zip or /sdcard/a.RAR
                    // extracts to /sdcard/a, while a name of exactly ".zip" keeps the whole name.
                    // If the archive has no parent, extractPath stays null.
                    if (extractPath == null) {
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            extractPath = parentFile.getAbsolutePath();
                            String folderName;
                            int dotIndex = name.lastIndexOf('.');
                            if (dotIndex > 0) {
                                folderName = name.substring(0, dotIndex);
                            } else {
                                folderName = name;
                            }
                            if (StringsKt.endsWith(extractPath, "/", false)) {
                                extractPath = extractPath + folderName;
                            } else {
                                extractPath = extractPath + "/" + folderName;
                            }
                        }
                    }
                    // Ensures a trailing separator, so /sdcard/a becomes /sdcard/a/ before
                    // ZipUtils receives it.
                    if (extractPath != null && !StringsKt.endsWith(extractPath, File.separator, false)) {
                        extractPath = extractPath + File.separator;
                    }
                    ArrayList arrayList = new ArrayList();
                    // The cancel button broadcasts the same action the receiver below listens for,
                    // with operate set to 1 and request code 1.
                    Intent intent = new Intent("com.tellevo.file.action.7z");
                    intent.putExtra("operate", 1);
                    arrayList.add(new f0.j_2(R.drawable.ic_action_cancel, PendingIntent.getBroadcast(context, 1, intent, NotifierBase.PENDING_INTENT_FLAGS), context.getString(R.string.cancel)));
                    buildAndShow(context, nextInt, title + " " + name, zipPath, 0, R.drawable.ic_notification_unarchive, true, arrayList);
                    ZipUtils zipUtils = new ZipUtils(file.getAbsolutePath(), extractPath);
                    IntentFilter intentFilter = new IntentFilter();
                    intentFilter.addAction("com.tellevo.file.action.7z");
                    // The receiver gets zipUtils and the notification id, so a cancel broadcast
                    // can act on this extraction while it runs.
                    ExtractCancelReceiver extractCancelReceiver = new ExtractCancelReceiver(this, zipUtils, nextInt, title, file, zipPath);
                    ReceiverUtil.registerReceiver(context, extractCancelReceiver, intentFilter);
                    if (!TextUtils.isEmpty(password)) {
                        zipUtils.setPassword(password);
                    }
                    int result;
                    try {
                        // list runs first; if a cancel has already been flagged on zipUtils,
                        // extract is skipped and the list result becomes the final result.
                        result = zipUtils.list();
                        buildAndShow(context, nextInt, title + " " + name, zipPath, 0, R.drawable.ic_notification_unarchive, false, null);
                        if (!zipUtils.isCancelExtract()) {
                            result = zipUtils.extract(new ExtractProgressListener(this, uuidForPwdWrong, context, nextInt, title, name), 50);
                        }
                    } catch (Exception e) {
                        context.unregisterReceiver(extractCancelReceiver);
                        throw e;
                    }
                    // An archive that cannot be opened has its notification cancelled at once.
                    if (zipUtils.isCanNotOpen()) {
                        scheduleCancel(nextInt, 0L, context);
                    }
                    hasPassword = zipUtils.hasPassword();
                    bundle.putBoolean("hasPassword", hasPassword);
                    wrongPassword = zipUtils.isWrongPwdPosted();
                    bundle.putBoolean("wrongPassword", wrongPassword);
                    try {
                        context.unregisterReceiver(extractCancelReceiver);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    // Result 0 shows 100%. A nonzero result on a protected archive reports a
                    // missing or wrong password, depending on whether one was given. A result of
                    // 255 shows the abort message at the last progress, and other nonzero codes
                    // leave the notification unchanged here.
                    if (result == 0) {
                        buildAndShow(context, nextInt, title + " ✅ " + name, file.getName() + " Extract success.", 100, R.drawable.ic_notification_unarchive, false, null);
                    } else if (hasPassword) {
                        updateAndNotify(context, nextInt, null, zipPath + " " + (TextUtils.isEmpty(password) ? "Extract need password!" : "Extract wrong password!"), null, R.drawable.ic_notification_unarchive, true, true);
                    } else if (255 == result) {
                        buildAndShow(context, nextInt, title + " " + name, file.getName() + " Extract abort.", this.progress, R.drawable.ic_notification_unarchive, false, null);
                    }
                    // Queues a media scan of the output folder, plus its parent when
                    // ByteWiper.shouldRefreshParent returns true.
                    if (!TextUtils.isEmpty(extractPath)) {
                        MediaScanRequest mediaScanRequest = new MediaScanRequest(0);
                        mediaScanRequest.path = extractPath;
                        ComponentWrapper.getInstance().addItem(mediaScanRequest);
                        if (ByteWiper.shouldRefreshParent(extractPath)) {
                            MediaScanRequest mediaScanRequest2 = new MediaScanRequest(0);
                            mediaScanRequest2.path = new File(extractPath).getParent();
                            ComponentWrapper.getInstance().addItem(mediaScanRequest2);
                        }
                    }
                    bundle.putInt("ErrCode", result);
                    if (result != 0) {
                        Log.e("7ZipExtractAllOperation", file.getAbsolutePath() + " extract ret:" + result + " hasPwd:" + hasPassword + " wrongPwd:" + wrongPassword);
                    }
                    success = true;
                }
            } catch (Exception e) {
                e.printStackTrace();
            } finally {
                Process.setThreadPriority(threadPriority);
            }
        }
        // The canceled notification is removed after 3000 ms and a wrong password removes it at
        // once. A result of 0 shows a 100% completion notice that is removed after 3000 ms. Any
        // other failure shows no success; without a password its notification goes after 3000 ms.
        if (this.cancelRequested) {
            NotificationBuilder builder = buildWithBitmapAndShow(context, nextInt, title + " canceled " + FileUtil.getFileLabel(zipPath) + " " + zipPath, LogBuilder.join(" => ", extractPath, " canceled."), this.progress, null, R.drawable.ic_notification_unarchive, null);
            builder.setFlag(2, false);
            builder.build();
            NotifierBase.showBuilder(context, nextInt, builder);
            scheduleCancel(nextInt, 3000L, context);
        } else if (wrongPassword) {
            NotifierBase.cancelNotification(nextInt, context);
        } else if (bundle.getInt("ErrCode", -1) == 0) {
            buildWithBitmapAndShow(context, nextInt, title + "  ✅ " + FileUtil.getFileLabel(zipPath) + " " + zipPath, "", 100, null, R.drawable.ic_notification_unarchive, null);
            scheduleCancel(nextInt, 3000L, context);
        } else if (!hasPassword) {
            scheduleCancel(nextInt, 3000L, context);
        }
        bundle.putBoolean("boolean", success);
        if (success) {
            bundle.putString("path", extractPath);
        }
        return bundle;
    }

    /** extractAll under the name the zip extractor falls back to. */
    public final Bundle extractArchive(Context context, Request request) {
        return extractAll(context, request);
    }

    /**
     * Override of NotifierBase.execute; all the work is done in extractAll.
     */
    @Override
    public final Bundle execute(Context context, Request request) {
        return extractAll(context, request);
    }
}
