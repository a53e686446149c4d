/*
 * Extracts every entry of a zip archive into a folder, shows progress in a notification with a
 * cancel action, and returns the outcome in a Bundle. createBundle reads the request, opens the
 * archive, applies the charset and password, and works out the target folder. It registers a
 * cancel receiver that is handed this operation, then extracts entries one at a time; the loop
 * checks the public canceled field before each entry. Each entry goes through isInsideDir first.
 * If any entry fails with an ordinary archive error, the whole request is handed to
 * ExtractAllOperation instead. nextFrame supplies the rotating prefix shown in progress titles.
 */
package app.fileops;

import dramerex.c3_2;
import dramerex.g_2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.core.FileUtil2;
import app.filechange.ActionDispatcher;
import app.filechange.FileLink;
import app.filechange.FileTaskState;
import logging.LogHelper;
import app.ui2.SortComparator;

import cn.talbetor.common.FileUtil;
import cn.talbetor.common.ReceiverUtil;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.activity.InfoActivity;

import notification.NotificationAction;
import notification.NotificationBuilder;
import notification.NotificationStyle;

import org.bouncycastle.jcajce.provider.symmetric.a_2;

import zip.ZipArchive;
import app.archive.error.ZipArchiveException;
import zipmodel.EntryHeader;

import java.io.File;
import java.io.IOException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class ZipExtractAllOperation extends NotificationTask {
    /**
     * Index into ProgressFrames.FRAMES; nextFrame advances it modulo 4, so it stays in 0..3.
     */
    public int frameIndex;
    /**
     * Percent of total uncompressed bytes counted so far. A value of exactly 100 at the end
     * selects the success notification.
     */
    public int progress;
    /**
     * Only read in the shown code: before each entry, and again after the loop to choose the
     * cancel notifications.
     */
    public boolean canceled;
    /**
     * Makes the FileTaskState result go out once per run, at the first throttled progress update.
     */
    public boolean statusSent;
    /**
     * Taken from the request, then replaced with the absolute path once the file is known to
     * exist.
     */
    public String zipPath;

    /**
     * The result holds "wrong_password", "boolean" and, only when "boolean" is true, "path".
     * "boolean" means the archive passed isValidZipFile, not that every entry was extracted.
     */
    @Override
    public final Bundle createBundle(Context context, Request req) {
        zipPath = req.getString("zipPath");
        String extractPath = req.getString("extractPath");
        String password = req.getString("password");
        String charset = req.getString("charset");

        Bundle result = new Bundle();
        boolean isOk = false;
        String message = "";
        boolean isWrongPassword = false;

        String message_title = context.getString(R.string.zip_extract);
        // One random id is shared by every notification of this run and by the cancel receiver, so
        // later updates replace the same notification.
        int id = new Random(System.currentTimeMillis()).nextInt();
        List<NotificationAction> actions = new ArrayList<>();
        Intent intent = a_2.d(1, "example.files.action.zip", "operate");
        int flag = channelId;
        // The cancel action's PendingIntent uses request code 1 and takes its flags from the
        // inherited channelId; the same flags are reused later for the error tap intent.
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, intent, flag);
        String cancel = context.getString(R.string.cancel);
        actions.add(new NotificationAction(R.drawable.ic_action_cancel, pendingIntent, cancel));

        // With no zipPath, nothing runs and the result has both booleans false and no path.
        if (zipPath != null) {
            StringBuilder message_title_builder = c3_2.p(message_title, " ");
            String fileName = FileUtil.getFileName(zipPath);
            message_title_builder.append(fileName);
            message_title_builder.append(" ").append(zipPath);

            String message_title_inner = message_title_builder.toString();
            String message_text = g_2.l(" => ", extractPath);
            // First notification, posted before the archive is opened, with progress -1.
            buildAndNotify(context, id, message_title_inner, message_text, -1,
                    R.drawable.ic_notification_unarchive, false, actions);
            try {
                File temFile = new File(zipPath);
                // A missing file skips to the else branch below: message is empty and isOk stays
                // false.
                if (temFile.exists()) {
                    zipPath = temFile.getAbsolutePath();
                    ZipArchive zipFile = new ZipArchive(zipPath);
                    boolean isEncrypted = zipFile.isEncrypted();
                    // An unrecognised charset name falls back to UTF-8. An empty charset leaves
                    // the archive's own default untouched.
                    if (!TextUtils.isEmpty(charset)) {
                        Charset useCharset;
                        try {
                            useCharset = Charset.forName(charset);
                        } catch (Exception e) {
                            e.printStackTrace();
                            useCharset = null;
                        }
                        if (useCharset == null) {
                            useCharset = StandardCharsets.UTF_8;
                        }
                        if (useCharset == null) {
                            throw new IllegalArgumentException("charset cannot be null");
                        }
                        zipFile.charset = useCharset;
                    }
                    // The password is applied only when the archive reports encryption and a
                    // non-empty password was supplied.
                    if (isEncrypted) {
                        if (!TextUtils.isEmpty(password)) {
                            zipFile.setPassword(password.toCharArray());
                        }
                    }
                    // An invalid archive leaves isOk false and records a message, but extraction
                    // still goes ahead.
                    if (zipFile.isValidZipFile()) {
                        isOk = true;
                    } else {
                        message = zipPath + "is NOT Valid Zip";
                        Log.e("ZipExtractAllOperation", message);
                    }

                    // Without a target, the folder is named after the archive, next to it.
                    // Example: /sdcard/Download/photos.zip gives /sdcard/Download/photos. Only an
                    // exact ".zip" or ".ZIP" suffix is stripped, so "a.Zip" keeps its full name,
                    // and a file named just ".zip" (length 4) is not stripped.
                    if(TextUtils.isEmpty(extractPath)){
                        File parent = temFile.getParentFile();
                        if(parent != null) {
                            extractPath = parent.getAbsolutePath();

                            String fileName1 = temFile.getName();
                            String dirName = fileName1;
                            if (fileName1.endsWith(".zip") && fileName1.length() > 4) {
                                dirName = fileName1.substring(0, fileName1.length() - 4);
                            } else if (fileName1.endsWith(".ZIP") && fileName1.length() > 4) {
                                dirName = fileName1.substring(0, fileName1.length() - 4);
                            }

                            TextUtils.equals(dirName, fileName1);
                            TextUtils.isEmpty(dirName);

                            if (!extractPath.endsWith("/")) {
                                extractPath = extractPath + "/";
                            }
                            extractPath = extractPath + dirName; // create same folder as zip file
                        }
                    }
                    // The trailing separator appears in the notification text, the "path" result
                    // and the FileLink broadcasts.
                    if(!extractPath.endsWith(File.separator)){
                        extractPath = extractPath + File.separator;
                    }
                    StringBuilder builder = new StringBuilder();
                    message_text = " => " + extractPath;
                    buildAndNotify(context, id, message_title_inner, message_text, 0, R.drawable.ic_notification_unarchive, false, actions);
                    // The receiver is registered before the loop so cancel taps during extraction
                    // reach it; it is unregistered after the loop.
                    IntentFilter filter = new IntentFilter();
                    filter.addAction("example.files.action.zip");
                    CancelReceiver receiver = new CancelReceiver(this, id, message_title, temFile, 1);
                    ReceiverUtil.register(context, receiver, filter);

                    // The first pass only sums uncompressed sizes to get the progress denominator.
                    List<EntryHeader> fileHeaderList = zipFile.getFileHeaders();
                    int notWrongPasswordItemCount = 0;
                    long errorSize = 0;
                    long itemSucceedSize = 0;
                    long totalSize = 0;
                    long doneSize = 0;
                    long next = 0;
                    int size = fileHeaderList.size();
                    for (int i = 0; i < size; i++) {
                        EntryHeader fileHeader = fileHeaderList.get(i);
                        long compressedSize = fileHeader.compressedSize;
                        boolean directory = fileHeader.directory;
                        String fileName2 = fileHeader.fileName;
                        long uncompressedSize = fileHeader.uncompressedSize;
                        totalSize += uncompressedSize;
                        Log.d("ZipExtractAllOperation", (directory ? "+" : " ") + fileName2 + "    " + compressedSize + "/" + uncompressedSize);
                    }
                    List<EntryHeader> fails = new ArrayList<>();
                    for (int i = 0; i < size; i++) {
                        if (canceled) {
                            break;
                        }
                        EntryHeader fileHeader = fileHeaderList.get(i);
                        boolean directory = fileHeader.directory;
                        long compressedSize = fileHeader.compressedSize;
                        String fileName2 = fileHeader.fileName;
                        long uncompressedSize = fileHeader.uncompressedSize;
                        // The size is counted before extraction, whether the entry succeeds, fails
                        // or is skipped. So progress tracks entries processed: entries of 300 and
                        // 700 bytes give 30% and then 100%.
                        doneSize += uncompressedSize;

                        boolean done = false;
                        try {
                            // Entries whose canonical path falls outside extractPath are logged
                            // and skipped, and done stays false.
                            if (isInsideDir(extractPath, fileName2)) {
                                zipFile.extractFile(fileHeader, extractPath);
                                done = true;
                            } else {
                                Log.e("ZipExtractAllOperation", zipPath + " " + fileName2 + " is outside of " + extractPath);
                            }
                        } catch (ZipArchiveException zipException) {
                            String exString = zipException.getMessage();
                            Log.e("ZipExtractAllOperation", "ZipException: " + exString);
                            int type = zipException.getType();
                            String mType = "null";
                            // A type of 0 is logged as "null".
                            if (type != 0) {
                                mType = a_2.r(type);
                            }
                            Log.e("ZipExtractAllOperation", zipPath + " " + fileName2 + " ZipException! type:" + mType + ",msg:" + exString);
                            if (exString != null) {
                                // A wrong-password or invalid-CRC message sets isWrongPassword and
                                // stops the loop at once; that entry is not added to the error
                                // counters.
                                boolean wrong =exString.startsWith("net.lingala.zip4j.exception.ZipException: net.lingala.zip4j.exception.ZipException: Wrong Password for file:")
                                        || exString.startsWith("net.lingala.zip4j.exception.ZipException: invalid CRC for file:")
                                || exString.contains("Wrong Password for file: ");//net.lingala.zip4j.exception.ZipException: net.lingala.zip4j.exception.ZipException: Wrong Password for file: '3.txt'等异常
                                if(wrong) {
                                    isWrongPassword = true;
                                    break;
                                }
                            }
                            // Any other archive error adds the entry's compressed size to
                            // errorSize and appends its message to builder.
                            notWrongPasswordItemCount ++;
                            errorSize += compressedSize;
                            builder.append(exString).append('\n');
                            zipException.printStackTrace();
                        } catch (Throwable e) {
                            e.printStackTrace();
                        }
                        if (done) {
                            itemSucceedSize += uncompressedSize;
                        }

                        // If totalSize is 0 (all entries empty or directories), progress is left
                        // unchanged.
                        if(totalSize > 0){
                            progress = (int)(100 * doneSize / totalSize);
                        }
                        Log.i("ZipExtractAllOperation", (directory ? "+" : " ") + fileName2 + " " + done + " " + uncompressedSize +" "+progress+"%");

                        // update the notification at most every 125 ms
                        if(System.currentTimeMillis() - next > 125){
                            if (!statusSent) {
                                FileTaskState state = new FileTaskState();
                                state.setName(zipPath);
                                // The state carries the archive path and marks itself active when
                                // the archive is encrypted.
                                state.setActive(isEncrypted);
                                state.clearCancelled();
                                long lastModified = temFile.lastModified();
                                long length = temFile.length();
                                ActionDispatcher.getInstance().sendResult(state);
                                statusSent = true;
                            }
                            String message_text_inner = fileName2 + " -> " + extractPath;
                            buildAndNotify(context,id, nextFrame() + message_title + " " + FileUtil.getFileName(zipPath) + " " + progress + "%",
                                    message_text_inner, progress, R.drawable.ic_notification_unarchive, false, null);
                            next = System.currentTimeMillis();
                        }
                    }

                    // If ordinary archive errors occurred, the notification is removed and the
                    // whole request is rerun by ExtractAllOperation, whose bundle is returned in
                    // place of this one. Errors on entries with a compressed size of 0 leave
                    // errorSize at 0 and do not trigger this.
                    if(errorSize > 0 && notWrongPasswordItemCount > 0){
                        Log.e("ZipExtractAllOperation", "errorSize:" + errorSize + ", itemSucceedSize:" + itemSucceedSize +", notWrongPasswordItemCount:"+ notWrongPasswordItemCount+"/"+size);
                        cancelNotification(id, context);
                        return new ExtractAllOperation().extract(context, req);
                    }

                    if (canceled) {
                        String message_text_inner = message_title + " " + temFile.getName() + " canceled." ;
                        notifyText(context, id, message_text_inner, progress, R.drawable.ic_notification_unarchive, null);
                    }
                    context.unregisterReceiver(receiver);

                    SortComparator comparator = new SortComparator(14);
                    if (!fails.isEmpty()) {
                        Collections.sort(fails, comparator);
                        for (EntryHeader header : fails) {
                            String fileName3 = header.fileName;
                            if (!isInsideDir(extractPath, fileName3)) {
                                continue;
                            }
                            // Entries that resolve outside extractPath are skipped here with the
                            // same check used during extraction.
                            File dir = new File(extractPath, fileName3);
                            if (!dir.exists()) {
                                dir.mkdirs();
                            }
                        }
                    }
                    // Collected error messages replace message only when there are any, so an
                    // invalid-archive message otherwise survives.
                    String m = builder.toString();
                    if (!TextUtils.isEmpty(m)) {
                        message = m;
                    }

                } else {
                    message = "";
                }
            } catch (ZipArchiveException zipException) {
                zipException.printStackTrace();
                message = zipException.getMessage();
                isOk = false;
            } catch (Throwable e) {
                e.printStackTrace();
                isOk = false;
            }
        }

        result.putBoolean("wrong_password", isWrongPassword);
        result.putBoolean("boolean", isOk);
        if (isOk) {
            result.putString("path", extractPath);
        }
        if (!TextUtils.isEmpty(message)) {
            LogHelper.log("error: ", message, "ZipExtractAllOperation");
        }
        // Reaching exactly 100 requires the loop to run through every entry without a break, and a
        // non-zero totalSize.
        boolean finished = 100 == progress;
        // Branch order matters: cancel beats wrong password, which beats success, which beats the
        // error message. When none applies, the last progress notification is left as it is.
        if (canceled) {
            NotificationBuilder n = notifyProgress(context, id, c3_2.p(message_title, " canceled ").append(FileUtil.getFileName(zipPath)).append(" ").append(zipPath).toString(),
                    g_2.y(" => ", extractPath, " canceled."), progress, null, R.drawable.ic_notification_unarchive, null);
            n.setFlag(2, false);
            n.markFinished();
            notify2(context, id, n);
            // Cancel and success notifications are marked finished and are removed after 3000 ms.
            scheduleCancel(id, 3000L, context);
        } else if (isWrongPassword) {
            // On a wrong password the notification is simply removed; the caller learns of it from
            // "wrong_password".
            cancelNotification(id, context);
        } else if (finished) {
            NotificationBuilder n = notifyProgress(context, id, c3_2.p(message_title, " ✅ ").append(FileUtil.getFileName(zipPath)).append(" ").append(zipPath).toString(),
                    g_2.l(" => ", extractPath), progress, null, R.drawable.ic_notification_unarchive, null);
            n.setFlag(2, false);
            n.markFinished();
            notify2(context, id, n);
            scheduleCancel(id, 3000L, context);
        } else if (!TextUtils.isEmpty(message)) {
            // The error notification shows the full message as big text with the percent as
            // summary. Tapping it opens InfoActivity with "title" and "info" extras; the random
            // request code gives each run its own PendingIntent.
            NotificationBuilder n = notifyProgress(context, id, g_2.x(message_title, " ❌"), message, progress, null, R.drawable.ic_notification_unarchive, null);
            n.setFlag(2, false);
            n.markFinished();

            NotificationStyle style = new NotificationStyle(n);
            style.bigText = NotificationBuilder.toCharSequence(message);
            style.title = NotificationBuilder.toCharSequence(message_title + " ❌");
            style.summary = NotificationBuilder.toCharSequence(progress + "%");
            style.showSummary = true;
            n.setStyle(style);

            Intent i4 = new Intent(context, InfoActivity.class);
            i4.putExtra("title", "❌ " + message_title);
            i4.putExtra("info", message);
            PendingIntent contentIntent2 = PendingIntent.getActivity(context, new Random(System.currentTimeMillis()).nextInt(), i4, flag);
            n.setContentIntent(contentIntent2);
            notify2(context, id, n);
        }

        // A FileLink is sent for the target path and, when that path is a directory, another for
        // its parent.
        if (!TextUtils.isEmpty(extractPath)) {
            FileLink link = new FileLink();
            link.path = extractPath;
            ActionDispatcher.getInstance().sendResult(link);
            boolean isDir = FileUtil2.isDirectory(extractPath);
            if (isDir) {
                File file = new File(extractPath);
                FileLink link2 = new FileLink();
                link2.path = file.getParent();
                ActionDispatcher.getInstance().sendResult(link2);
            }
        }

        return result;
    }

    /**
     * Canonical paths resolve ".." and symbolic links before comparing. With base /a/out, entry
     * "sub/f" passes, "../x" gives /a/x and fails, and "" equals the base and passes. Any
     * IOException from canonicalisation propagates to the caller.
     */
    private static boolean isInsideDir(String baseDir, String entryName) throws IOException {
        String base = new File(baseDir).getCanonicalPath();
        String target = new File(baseDir, entryName).getCanonicalPath();
        return target.equals(base) || target.startsWith(base.endsWith(File.separator) ? base : base + File.separator);
    }

    /**
     * Returns the current frame and advances the index through 0..3, so FRAMES must hold at least
     * four entries.
     */
    public final String nextFrame() {
        int index = frameIndex;
        String frame = ProgressFrames.FRAMES[index];
        frameIndex = (index + 1) % 4;
        return frame;
    }
}
