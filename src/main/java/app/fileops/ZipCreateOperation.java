/*
 * Zips a list of paths into one archive at the requested destination while showing a progress
 * notification with a cancel action. The input list is taken from ParcelCache by the UUID in
 * "filePathList" and de-duplicated. Each existing entry is then added in order, and its folder
 * inside the archive comes from its path relative to "root_path". A broadcast receiver is
 * registered for the run and removed in the finally block, and cancelToken is polled between
 * entries. Afterwards one of three endings runs: cancelled, where the partial archive is deleted;
 * success, where the parent folder is sent through ActionDispatcher; or failure, where the error
 * is shown with a link to InfoActivity.
 */
package app.fileops;

import dramerex.c3_2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import archive.ZipArchive;
import archivemodel.ArchiveParameters;
import cancellation.CancelToken;
import app.core.FileUtil2;
import app.filechange.ActionDispatcher;
import app.filechange.FileLink;
import notification.NotificationAction;
import notification.NotificationBuilder;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.Constants;
import cn.talbetor.common.FileUtil;
import cn.talbetor.model.FilesList;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.activity.InfoActivity;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class ZipCreateOperation extends NotificationTask {
    /**
     * Holds the last percent reached, so the cancel and failure notifications can show it again
     * after the loop ends.
     */
    public int progress;
    /**
     * Checked before each entry and again after the try block; once cancelled, the loop stops and
     * the cancelled ending takes precedence over success.
     */
    public final CancelToken cancelToken = new CancelToken();

    /**
     * Does the whole job on the calling thread and always returns an empty Bundle; results are
     * reported only through notifications and ActionDispatcher.
     */
    @Override
    public final Bundle createBundle(Context context, Request request) {
        Bundle extras = request.extras;
        Bundle outputBundle = new Bundle();
        String rootPath = extras.getString("root_path");
        if (rootPath == null) {
            rootPath = "";
        }
        // Adds a trailing slash so the substring below also strips the separator: "/sdcard/docs"
        // becomes "/sdcard/docs/". An empty root stays empty, and relative names then equal
        // absolute paths.
        if (rootPath.length() > 0 && !rootPath.endsWith("/")) {
            rootPath = rootPath + "/";
        }
        String rootPrefix = rootPath;
        ParcelUuid inputUuidWrapper = extras.getParcelable("filePathList");
        ParcelCache cache = ParcelCache.getInstance();
        FilesList inputFilesList = null;
        if (inputUuidWrapper != null) {
            // Without a UUID, or when the cache yields nothing, inputFilesList stays null and the
            // method returns the empty bundle before any notification is shown.
            inputFilesList = (FilesList) cache.take(inputUuidWrapper.getUuid());
        }
        String destinationPath = extras.getString("path");
        String zipPassword = extras.getString("password");
        ArrayList<String> inputPaths = new ArrayList<>();
        if (inputFilesList == null) {
            Log.e("ZipCreateOperation", "no input");
            return outputBundle;
        }
        List<String> fileNames = inputFilesList.fileNames;
        if (fileNames != null) {
            for (String inputPath : fileNames) {
                // Keeps the first occurrence of each path in order and drops nulls and duplicates;
                // the contains check makes this quadratic in list size.
                if (inputPath != null && !inputPaths.contains(inputPath)) {
                    inputPaths.add(inputPath);
                }
            }
        }
        // An empty list, or one holding only nulls, also ends here without any notification.
        if (inputPaths.isEmpty()) {
            Log.e("ZipCreateOperation", "no input");
            return outputBundle;
        }
        long startedAt = System.currentTimeMillis();
        // Seeding with the start time gives the notification id; the same Random later supplies
        // the request code for the failure PendingIntent.
        Random random = new Random(startedAt);
        int notificationId = random.nextInt();
        String operationTitle = context.getString(R.string.zip_create);
        StringBuilder errorBuilder = new StringBuilder();

        IntentFilter completionFilter = new IntentFilter();
        completionFilter.addAction("com.tellevo.file.action.zip4j.compress");
        ZipActionReceiver receiver = new ZipActionReceiver(this, notificationId, operationTitle, destinationPath, 0);
        // Listens for the same action string the cancel button's intent is built with, and is
        // unregistered in finally on every exit from the try.
        AppUtils2.registerReceiverCompat(context, receiver, completionFilter);
        ArrayList<NotificationAction> actionList = new ArrayList<>();
        Intent operateIntent = org.bouncycastle.jcajce.provider.symmetric.a_2.d(1,
                "com.tellevo.file.action.zip4j.compress", "operate");
        NotificationAction action = new NotificationAction(
                R.drawable.ic_action_cancel,
                PendingIntent.getBroadcast(context, 1, operateIntent, NotificationTask.channelId),
                context.getString(R.string.cancel));
        actionList.add(action);

        buildAndNotify(context, notificationId, operationTitle, destinationPath, 0, R.drawable.ic_notification_archive, true, actionList);
        // Saved so finally can restore the thread's original priority after the job raises it.
        int threadPriority = Process.getThreadPriority(Process.myTid());
        boolean success = false;
        try {
            Process.setThreadPriority(-10);
            ZipArchive zipArchive;
            // Any non-null password, even an empty one, makes the archive encrypted; null gives
            // plain entries.
            if (zipPassword != null) {
                char[] password = zipPassword.toCharArray();
                zipArchive = new ZipArchive(new File(destinationPath), password);
            } else {
                zipArchive = new ZipArchive(destinationPath);
            }
            ArchiveParameters parameters = new ArchiveParameters();
            parameters.compressionMethod = 2;
            parameters.compressionLevel = 4;
            String comment = "Created by: https://play.google.com/store/apps/details?id=" + context.getPackageName();
            if (zipPassword != null) {
                parameters.encryptFiles = true;
                parameters.encryptionMethod = 4;
                parameters.aesKeyStrength = 3;
            }

            // inputPaths is non-empty here, so the percent division below always has a positive
            // divisor.
            int fileCount = Math.max(1, inputPaths.size());
            TextUtils.isEmpty(rootPrefix);
            int processed = 0;
            for (String value : inputPaths) {
                File inputFile = new File(value);
                // Missing paths are skipped without counting toward processed, so the in-loop
                // percent can stop short of 100; the success ending shows 100 regardless.
                if (!inputFile.exists()) {
                    continue;
                }
                if (cancelToken.isCancelled()) {
                    break;
                }
                String filenameAbs = inputFile.getAbsolutePath();
                // Example: root "/sdcard/docs/" and file "/sdcard/docs/a/b.txt" give "a/b.txt". A
                // path shorter than the prefix throws here, and the outer catch turns that into
                // the failure ending.
                String filenameRelative = filenameAbs.substring(rootPrefix.length());

                // Entries below root_path keep their sub-folder inside the archive
                String dirName = null;
                // "a/b.txt" with name "b.txt" gives dirName "a/". A top-level entry has no "/" and
                // gets the default rootFolderInZip.
                if (filenameRelative.contains("/")) {
                    dirName = filenameRelative.substring(0, filenameRelative.length() - inputFile.getName().length());
                }

                // parameters is reused across iterations, so a top-level entry must reset
                // rootFolderInZip to a fresh default, or it would inherit the previous entry's
                // folder.
                if (dirName != null) {
                    parameters.rootFolderInZip = dirName;
                } else {
                    parameters.rootFolderInZip = new ArchiveParameters().rootFolderInZip;
                }

                // A path that is neither a directory nor a regular file is still counted as
                // processed.
                if (inputFile.isDirectory()) {
                    zipArchive.addFolder(inputFile, parameters);
                } else if (inputFile.isFile()) {
                    zipArchive.addFiles(Collections.singletonList(inputFile), parameters);
                }
                processed++;
                // Example: with 3 paths, after the second entry 2 * 100 / 3 = 66.67, truncated to
                // 66.
                int percent = (int) (processed * 100.0F / fileCount);
                progress = percent;
                notifyText(context, notificationId, filenameAbs, percent, R.drawable.ic_notification_archive, actionList);
            }

            boolean isFromPlayStore = Constants.isFromPlayStoreDefault();
            // The comment is written only when the build is not from the Play Store default; an
            // error while setting it is printed and does not mark the run failed.
            if (!isFromPlayStore) {
                try {
                    zipArchive.setComment(comment);
                } catch (Throwable e) {
                    e.printStackTrace();
                }
            }
            // Also reached after a cancel break, which is why the cancel check below runs before
            // the success check.
            success = true;
        } catch (Throwable e) {
            Log.e("ZipCreateOperation", e.toString());
            errorBuilder.append(e.getMessage());
            e.printStackTrace();
        } finally {
            // Removes the ongoing notification at once on every path; the endings below then post
            // a new one under the same id.
            cancelNotification(notificationId, 0L, context);
            Process.setThreadPriority(threadPriority);
            context.unregisterReceiver(receiver);
        }

        if (cancelToken.isCancelled()) {
            // Deletes the partly written archive before reporting the cancel, and the notice is
            // removed after three seconds.
            FileUtil2.deleteQuietly(destinationPath);
            String message = operationTitle + " canceled " + FileUtil.getFileName(destinationPath) + " " + destinationPath;
            NotificationBuilder notificationBuilder = notifyProgress(context, notificationId, message,
                    c3_2.v(operationTitle, " ", destinationPath, " canceled."), progress, null,
                    R.drawable.ic_notification_archive, null);
            notificationBuilder.setFlag(2, false);
            notificationBuilder.markDismissible();
            NotificationTask.notify2(context, notificationId, notificationBuilder);
            cancelNotification(notificationId, 3000L, context);
        } else if (success) {
            notifyProgress(context, notificationId,
                    c3_2.p(operationTitle, "  \u2705 ").append(FileUtil.getFileName(destinationPath)).append(" ").append(destinationPath).toString(),
                    "", 100, null, R.drawable.ic_notification_archive, null);
            if (!TextUtils.isEmpty(destinationPath)) {
                // Only an archive that exists produces a FileLink carrying its parent folder.
                if (FileUtil2.pathExists(destinationPath)) {
                    File file = new File(destinationPath);
                    FileLink fileLink = new FileLink(0);
                    fileLink.path = file.getParent();
                    ActionDispatcher.getInstance().sendResult(fileLink);
                }
            }
            cancelNotification(notificationId, 3000L, context);
        } else {
            String failureTitle = c3_2.p(operationTitle, " \u274c ").append(FileUtil.getFileName(destinationPath)).append(" ").append(destinationPath)
                    .toString();
            String errorText = errorBuilder.toString();
            // The failure notice keeps the last progress value and the collected exception
            // message, and stays on screen until dismissed.
            NotificationBuilder notificationBuilder = notifyProgress(context, notificationId, failureTitle, errorText, progress, null,
                    R.drawable.ic_notification_archive, null);
            notificationBuilder.setFlag(2, false);
            notificationBuilder.markDismissible();
            Intent infoIntent = new Intent(context, InfoActivity.class);
            infoIntent.putExtra("title", "\u274c " + operationTitle);
            infoIntent.putExtra("info", errorText);
            // Tapping opens InfoActivity with the title and error text; the random request code
            // keeps this PendingIntent distinct from others.
            notificationBuilder.contentIntent = PendingIntent.getActivity(context, random.nextInt(), infoIntent, NotificationTask.channelId);
            NotificationTask.notify2(context, notificationId, notificationBuilder);
        }

        return outputBundle;
    }
}
