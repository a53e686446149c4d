/*
 * Extracts every entry of one archive into a folder as a background request, showing progress in a
 * notification and returning a result Bundle. execute reads the archive path, target folder,
 * password and charset from the Request, and picks a folder beside the archive when none is given.
 * It sums the entry sizes, then extracts the entries one by one, skipping names that resolve
 * outside the folder. A broadcast receiver for the notification's cancel action is handed this
 * instance, and the loop reads the canceled field between entries. Failures other than a wrong
 * password hand the whole request to ExtractAllTask; otherwise a final canceled, done or error
 * notification is shown and media scans are requested for the output folder.
 */
package app.notification;

import dramerex.c3_2;
import dramerex.g_2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.event.ComponentWrapper;
import app.event.ExtractStartedEvent;
import app.event.MediaScanRequest;

import cn.talbetor.common.ByteUtil;
import cn.talbetor.common.FileUtil;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.activity.InfoActivity;

import app.ui.SortComparator;

import app.notify.ActionButton;
import app.notify.ExpandedTextStyle;
import app.notify.NotificationBuilder;

import compat.ByteWiper;
import app.log.Logger2;
import app.util.ErrorMessageBuilder;

import w20.e_2;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class ZipExtractAllOperation extends NotifierBase {
    /**
     * Position in BaseTask.frames for the next animated title prefix; nextFrame keeps it within 0
     * to 3.
     */
    public int frameIndex;
    /**
     * Whole percent of the summed entry sizes processed so far, 0 to 100; its value after the loop
     * decides whether the finished notification is shown.
     */
    public int progress;
    /**
     * Set from the request, then replaced by the absolute path once the file is found; used in
     * notification titles, log text and the start event.
     */
    public String zipPath;
    /**
     * Read at the top of each loop pass, so extraction stops before the next entry once it is
     * true, and the final notification reports the run as canceled.
     */
    public boolean canceled;
    /**
     * Guards the ExtractStartedEvent so it is posted only once, on the first throttled progress
     * update.
     */
    public boolean notified;

    // Cycles through the four title prefixes used to animate the progress notification.
    public final String nextFrame() {
        int i = this.frameIndex;
        String result = BaseTask.frames[i];
        // Wraps 0, 1, 2, 3 back to 0, so BaseTask.frames must hold at least four entries.
        this.frameIndex = (i + 1) % 4;
        return result;
    }

    /**
     * Resolves both paths canonically, so "..", "." and symbolic links are applied before
     * comparing; for folder "/sdcard/out/" and entry "../x" the target becomes "/sdcard/x" and the
     * check returns false.
     */
    private static boolean isInsideFolder(String folder, String entryName) throws IOException {
        String base = new File(folder).getCanonicalPath();
        String target = new File(folder, entryName).getCanonicalPath();
        // Canonical paths drop a trailing separator, so one is added back; without it a base
        // "/sdcard/out" would also accept "/sdcard/outside/a".
        String prefix = base.endsWith(File.separator) ? base : base + File.separator;
        return target.equals(base) || target.startsWith(prefix);
    }


    @Override
    public final Bundle execute(Context context, Request request) {
        // Stays empty on success; a non-empty value after the loop selects the error notification
        // and is written to Logger2.
        String errorLog = "";
        boolean isSucceed = false;
        boolean isErrorCausedByPasswordWrong = false;
        Bundle resultBundle = new Bundle();
        String extractPath;
        zipPath = request.getString("zipPath");
        extractPath = request.getString("extractPath");
        String password = request.getString("password");
        String charsetName = request.getString("charset");
        Charset charset = null;
        File zipFile;
        String title = context.getString(R.string.zip_extract);
        // Drawn once per call and reused by every update below, so all progress messages replace a
        // single notification.
        int notificationId = new Random(System.currentTimeMillis()).nextInt();
        ArrayList<ActionButton> actionButtons = new ArrayList<ActionButton>();
        // The cancel button sends a broadcast with the same action that the IntentFilter below
        // registers the CancelReceiver for.
        Intent cancelIntent = ErrorMessageBuilder.buildIntent(1, "example.zipapp.action.zip", "operate");
        PendingIntent cancelPendingIntent = PendingIntent.getBroadcast(context, 1, cancelIntent,
                NotifierBase.pendingIntentFlags);
        ActionButton actionButton = new ActionButton(R.drawable.ic_action_cancel,
                cancelPendingIntent,
                context.getString(R.string.cancel));
        actionButtons.add(actionButton);
        String zippedEntryName;
        // With no archive path nothing runs, and the result reports failure with no path.
        if (zipPath != null) {
            StringBuilder logtitle = c3_2.p(title, " ").append(FileUtil.getFileName(zipPath))
                    .append(" ").append(zipPath);
            updateNotification(context, notificationId, logtitle.toString(),
                    g_2.l(" => ", extractPath),
                    -1, R.drawable.ic_notification_unarchive, false, actionButtons);

            CancelReceiver receiver = null;
            try {
                zipFile = new File(zipPath);
                // A missing file skips all work, leaving isSucceed false and errorLog empty.
                if (zipFile.exists()) {
                    zipPath = zipFile.getAbsolutePath();
                    o20.a zip = new o20.a(zipPath);
                    boolean isEncrypted = zip.q();
                    // The charset is applied only when the request names one; a name that
                    // Charset.forName rejects falls back to UTF-8.
                    if (!TextUtils.isEmpty(charsetName)) {
                        try {
                            charset = Charset.forName(charsetName);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        if (charset == null) {
                            charset = StandardCharsets.UTF_8;
                        }
                        if (charset == null) {
                            throw new IllegalArgumentException("charset cannot be null");
                        }
                        zip.g = charset;
                    }
                    // The password is applied only when the archive reports encryption and the
                    // request gives a non-empty password.
                    if (isEncrypted) {
                        if (!TextUtils.isEmpty(password)) {
                            zip.x(password.toCharArray());
                        }
                    }
                    // The result of zip.t() sets isSucceed and the error text; when it is false
                    // the run still goes on to extract the entries.
                    isSucceed = zip.t();
                    if (isSucceed) {
                        errorLog = "";
                        isSucceed = true;
                    } else {
                        errorLog = zipPath + "is NOT Valid Zip";
                        isSucceed = false;
                        Log.e("ZipExtractAllOperation", errorLog);
                    }
                    // With no target given, output goes to a folder next to the archive named
                    // after it; "/sdcard/a/b.zip" extracts into "/sdcard/a/b/".
                    if (TextUtils.isEmpty(extractPath)) {
                        File parentFile = zipFile.getParentFile();
                        if (parentFile != null) {
                            extractPath = parentFile.getAbsolutePath();
                            zippedEntryName = zipFile.getName();
                            String folderName = zippedEntryName;
                            // Extract into a folder named after the archive, without its extension.
                            if (zippedEntryName.endsWith(".zip") && zippedEntryName.length() > 4) {
                                folderName = zippedEntryName.substring(0, zippedEntryName.length() - 4);
                            } else if (zippedEntryName.endsWith(".ZIP") && zippedEntryName.length() > 4) {
                                folderName = zippedEntryName.substring(0, zippedEntryName.length() - 4);
                            }
                            TextUtils.equals(folderName, zippedEntryName);
                            TextUtils.isEmpty(folderName);
                            if (extractPath.endsWith("/")) {
                                extractPath = extractPath + folderName;
                            } else {
                                extractPath = extractPath + "/" + folderName;
                            }
                        }
                    }
                    // A trailing separator is added so the path can be joined with entry names and
                    // passed to isInsideFolder.
                    if (!extractPath.endsWith(File.separator)) {
                        extractPath = extractPath + File.separator;
                    }
                    StringBuilder errorBuilder = new StringBuilder();
                    updateNotification(context, notificationId, logtitle.toString(),
                            " => " + extractPath,
                            0, R.drawable.ic_notification_unarchive, false, actionButtons);
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("example.zipapp.action.zip");
                    receiver = new CancelReceiver(this, notificationId, title, zipFile, 1);
                    // Registered before the loop so a cancel press during extraction reaches this
                    // operation; it is unregistered after the loop, or when the request ends on
                    // any other path.
                    ByteUtil.registerReceiver(context, receiver, filter);
                    List<e_2> zipEntryList;
                    zipEntryList = zip.l();
                    boolean isItemEncrypted;
                    int totalItemCount = zipEntryList.size();
                    long totalSize = 0;
                    long compressSize;
                    long itemSize;
                    // First pass only sums uncompressed sizes into totalSize for the percentage,
                    // logging each entry with a leading "+" when it is encrypted.
                    for (int zipEntryItemIndex = 0; zipEntryItemIndex < totalItemCount; zipEntryItemIndex++) {
                        e_2 zipEntry = zipEntryList.get(zipEntryItemIndex);
                        compressSize = zipEntry.h;
                        isItemEncrypted = zipEntry.t;
                        zippedEntryName = zipEntry.l;
                        itemSize = zipEntry.i;
                        totalSize = totalSize + itemSize;
                        String log = (isItemEncrypted ? "+" : " ") + zippedEntryName + "    "
                                + compressSize + "/" + itemSize;
                        Log.d("ZipExtractAllOperation", log);
                    }
                    long itemSucceedSize;
                    long errorSize;
                    long currentSucceedSize;
                    int notWrongPasswordItemCount;
                    currentSucceedSize = 0L;
                    errorSize = 0L;
                    long notifyTime = 0;
                    ArrayList<e_2> itemNeedCreateEmptyDirectory;
                    itemNeedCreateEmptyDirectory = new ArrayList<e_2>();
                    itemSucceedSize = 0;
                    notWrongPasswordItemCount = 0;
                    boolean itemSucceed;
                    for (int i = 0; i < totalItemCount; i++) {
                        if (canceled) {
                            break;
                        }
                        e_2 zipEntry = zipEntryList.get(i);
                        compressSize = zipEntry.h;
                        isItemEncrypted = zipEntry.t;
                        zippedEntryName = zipEntry.l;
                        itemSize = zipEntry.i;
                        // Computed before extracting, so progress advances by the entry's size
                        // whether or not the entry succeeds.
                        long totalAddedSize = currentSucceedSize + itemSize;
                        itemSucceed = true;
                        try {
                            // Entries whose resolved path leaves extractPath are not written and
                            // are recorded as errors; a null name skips the check.
                            if (zippedEntryName != null && !isInsideFolder(extractPath, zippedEntryName)) {
                                itemSucceed = false;
                                Log.e("ZipExtractAllOperation", "entry outside of extract path: " + zippedEntryName);
                                errorBuilder.append("entry outside of extract path: ").append(zippedEntryName);
                                errorBuilder.append('\n');
                            } else {
                                zip.h(zipEntry, extractPath);
                            }
                        } catch (s20.a e) {
                            String zipExceptionMessage = e.getMessage();
                            Log.e("ZipExtractAllOperation", "ZipException: " + zipExceptionMessage);
                            int zipExExceptionType = e.a();
                            String typeDesc;
                            // A type of 0 is reported as "null"; other values are turned into
                            // names by ErrorMessageBuilder.typeName.
                            if (zipExExceptionType == 0) {
                                typeDesc = "null";
                            } else {
                                typeDesc = ErrorMessageBuilder.typeName(zipExExceptionType);
                            }
                            String errorMessage = zipPath + " " + zippedEntryName + " ZipException! type:" + typeDesc + ",msg:" + zipExceptionMessage;
                            Log.e("ZipExtractAllOperation", errorMessage);
                            itemSucceed = false;
                            // Messages matching any of the three wrong-password or CRC patterns
                            // set the wrong-password flag and stop the loop; every other message
                            // is counted toward the retry.
                            if (zipExceptionMessage != null) {
                                if (!zipExceptionMessage.startsWith("net.lingala.zip4j.exception.ZipException: net.lingala.zip4j.exception.ZipException: Wrong Password for file:")) {
                                    if (!zipExceptionMessage.startsWith("net.lingala.zip4j.exception.ZipException: invalid CRC for file:")) {
                                        if (!zipExceptionMessage.contains("Wrong Password for file: ")) {
                                            notWrongPasswordItemCount++;
                                            errorSize = errorSize + compressSize;
                                            errorBuilder.append(zipExceptionMessage);
                                            errorBuilder.append('\n');
                                            e.printStackTrace();
                                        } else {
                                            isErrorCausedByPasswordWrong = true;
                                            break;
                                        }
                                    } else {
                                        isErrorCausedByPasswordWrong = true;
                                        break;
                                    }
                                } else {
                                    isErrorCausedByPasswordWrong = true;
                                    break;
                                }
                            } else {
                                // An exception without a message counts as a non-password failure
                                // and adds its compressed size to errorSize.
                                notWrongPasswordItemCount++;
                                errorSize = errorSize + compressSize;
                                errorBuilder.append(zipExceptionMessage);
                                errorBuilder.append('\n');
                                e.printStackTrace();
                            }
                        } catch (Throwable t) {
                            itemSucceed = false;
                            isSucceed = false;
                            errorBuilder.append(zippedEntryName).append(": ").append(t);
                            errorBuilder.append('\n');
                            t.printStackTrace();
                        }
                        if (itemSucceed) {
                            itemSucceedSize = itemSucceedSize + itemSize;
                        }
                        currentSucceedSize = totalAddedSize;
                        // Integer percent of bytes passed; for example, after 100 of 400 total
                        // bytes progress is 25. Archives whose entries sum to 0 keep progress at
                        // its earlier value.
                        if (totalSize > 0L) {
                            progress = (int) (100 * currentSucceedSize / totalSize);
                        }
                        Log.i("ZipExtractAllOperation", (isItemEncrypted ? "+" : " ") + zippedEntryName + " " + itemSucceed + " " + itemSize + " " + progress + "%");
                        // Throttles notification updates to at most one per 125 ms; notifyTime
                        // starts at 0, so the first entry always updates.
                        if (System.currentTimeMillis() - notifyTime > 125) {
                            if (!notified) {
                                ExtractStartedEvent startMessageEvent = new ExtractStartedEvent();
                                startMessageEvent.setPath(zipPath);
                                startMessageEvent.setEncrypted(isEncrypted);
                                startMessageEvent.setStarted();
                                long lastModified = zipFile.lastModified();
                                long fileSize = zipFile.length();
                                ComponentWrapper.getInstance().post(startMessageEvent);
                                notified = true;
                            }
                            updateNotification(context, notificationId,
                                    nextFrame() + title + " " + FileUtil.getFileName(zipPath) + " " + progress + "%",
                                    zippedEntryName + " -> " + extractPath, progress, R.drawable.ic_notification_unarchive, false, null);
                            notifyTime = System.currentTimeMillis();
                        }
                    }
                    // Both counters are needed; when any entry failed for a reason other than a
                    // wrong password, this notification is removed and ExtractAllTask's bundle is
                    // returned instead.
                    if ((errorSize > 0) && (notWrongPasswordItemCount > 0)) {
                        // Entries failed for reasons other than a wrong password: retry with the other extractor.
                        Log.e("ZipExtractAllOperation", "errorSize:" + errorSize + ", itemSucceedSize:" + itemSucceedSize + ", notWrongPasswordItemCount:" + notWrongPasswordItemCount + "/" + totalItemCount);
                        NotifierBase.cancelNotification(notificationId, context);
                        return new ExtractAllTask().extractArchive(context, request);
                    } else {
                        // The canceled message shown here is replaced by the fuller canceled
                        // notification built after the result is filled.
                        if (canceled) {
                            StringBuilder logtitle3 = new StringBuilder(title).append(" ").append(zipFile.getName())
                                    .append(" canceled.");
                            notifyMessage(context, notificationId,
                                    logtitle3.toString(), progress, R.drawable.ic_notification_unarchive, null);
                        }
                        context.unregisterReceiver(receiver);
                        receiver = null;
                        SortComparator comparator = new SortComparator(13);
                        // Directories are sorted with the comparator before creation, and any that
                        // resolve outside extractPath are skipped.
                        if (!itemNeedCreateEmptyDirectory.isEmpty()) {
                            Collections.sort(itemNeedCreateEmptyDirectory, comparator);
                            for (e_2 zipEntry : itemNeedCreateEmptyDirectory) {
                                if (!isInsideFolder(extractPath, zipEntry.l)) {
                                    continue;
                                }
                                File folder = new File(extractPath, zipEntry.l);
                                if (!folder.exists()) {
                                    folder.mkdirs();
                                }
                            }
                        }

                        // Per-entry errors replace the earlier invalid-archive message, but only
                        // when at least one was recorded.
                        if (!TextUtils.isEmpty(errorBuilder.toString())) {
                            errorLog = errorBuilder.toString();
                        }
                    }
                }
            } catch (s20.a e) {
                e.printStackTrace();
                errorLog = e.getMessage();
                isSucceed = false;
            } catch (Throwable e) {
                e.printStackTrace();
                errorLog = e.toString();
                isSucceed = false;
            } finally {
                if (receiver != null) {
                    context.unregisterReceiver(receiver);
                }
            }
        }
        // Callers read "wrong_password" and "boolean"; "path" is added only when isSucceed is
        // true.
        resultBundle.putBoolean("wrong_password", isErrorCausedByPasswordWrong);
        resultBundle.putBoolean("boolean", isSucceed);
        if (isSucceed) {
            resultBundle.putString("path", extractPath);
        }
        if (!TextUtils.isEmpty(errorLog)) {
            Logger2.log("error: ", errorLog, "ZipExtractAllOperation");
        }
        // Exact equality, so a run is shown as finished only when the byte count reached
        // totalSize and no error was recorded.
        boolean isFinished = 100 == progress && TextUtils.isEmpty(errorLog);
        // Branches are checked in order; when none applies, the last progress notification is left
        // as it was.
        if (canceled) {
            NotificationBuilder notificationBuilder = createNotification(context, notificationId,
                    c3_2.p(title, " canceled ").append(FileUtil.getFileName(zipPath))
                            .append(" ").append(zipPath).toString(),
                    g_2.y(" => ", extractPath, " canceled."),
                    progress, null, R.drawable.ic_notification_unarchive, null);
            // Canceled and finished notifications are shown, then removed after 3000 ms.
            notificationBuilder.setFlag(2, false);
            notificationBuilder.finish();
            NotifierBase.showNotification(context, notificationId, notificationBuilder);
            cancelDelayed(notificationId, 3000L, context);
        } else if (isErrorCausedByPasswordWrong) {
            // A wrong password removes the notification without any message; the bundle flag
            // carries the outcome.
            NotifierBase.cancelNotification(notificationId, context);
        } else if (isFinished) {
            NotificationBuilder notificationBuilder = createNotification(context, notificationId,
                    c3_2.p(title, " ✅ ").append(FileUtil.getFileName(zipPath))
                            .append(" ").append(zipPath).toString(),
                    g_2.l(" => ", extractPath),
                    progress, null, R.drawable.ic_notification_unarchive, null);
            notificationBuilder.setFlag(2, false);
            notificationBuilder.finish();
            NotifierBase.showNotification(context, notificationId, notificationBuilder);
            cancelDelayed(notificationId, 3000L, context);
        } else if (!TextUtils.isEmpty(errorLog)) {
            NotificationBuilder notificationBuilder = createNotification(context, notificationId,
                    g_2.x(title, " \u274c"), errorLog,
                    progress, null, R.drawable.ic_notification_unarchive, null);
            notificationBuilder.setFlag(2, false);
            notificationBuilder.finish();
            // The expanded style shows the full error text, and tapping the notification opens
            // InfoActivity with the title and error as extras.
            ExpandedTextStyle style = new ExpandedTextStyle(notificationBuilder);
            style.text = NotificationBuilder.limitLength(errorLog);
            style.title = NotificationBuilder.limitLength(title + " \u274c");
            style.summary = NotificationBuilder.limitLength(progress + "%");
            style.hasSummary = true;
            notificationBuilder.setStyle(style);
            Intent infoIntent = new Intent(context, InfoActivity.class);
            infoIntent.putExtra("title", "\u274c " + title);
            infoIntent.putExtra("info", errorLog);
            notificationBuilder.setContentIntent(PendingIntent.getActivity(context,
                    new Random(System.currentTimeMillis()).nextInt(), infoIntent, NotifierBase.pendingIntentFlags));
            NotifierBase.showNotification(context, notificationId, notificationBuilder);
        }
        // A scan is requested for the output folder after every run with a target path, and for
        // its parent as well when ByteWiper.needsParentScan returns true.
        if (!TextUtils.isEmpty(extractPath)) {
            MediaScanRequest event = new MediaScanRequest();
            event.path = extractPath;
            ComponentWrapper.getInstance().post(event);
            if (ByteWiper.needsParentScan(extractPath)) {
                File mediaReoscanFile = new File(extractPath);
                MediaScanRequest mediaStoreRescan;
                mediaStoreRescan = new MediaScanRequest();
                mediaStoreRescan.path = mediaReoscanFile.getParent();
                ComponentWrapper.getInstance().post(mediaStoreRescan);
            }
        }
        return resultBundle;
    }
}
