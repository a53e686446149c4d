/*
 * Builds a 7z archive from the paths named in a Request and reports progress and the outcome
 * through one notification. createBundle expands the selection into a flat path list and registers
 * a receiver for the Cancel broadcast. It then posts an ongoing notification and has
 * 7-Zip-JBinding write the archive to a RandomAccessFile, with a CallbackHolder built around this
 * task. ActionReceiver and CallbackHolder both receive this task, so the public fields here are
 * the state they share with it. After both streams are closed, the method posts exactly one final
 * notification: canceled, succeeded or failed.
 */
package app.fileops;

import dramerex.c3_2;
import dramerex.g_2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;

import app.core.FileUtil2;
import app.filechange.ActionDispatcher;
import app.filechange.FileLink;
import app.holder.CallbackHolder;

import cancel.CancelToken;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.FileIterator;
import cn.talbetor.common.FileLists;
import cn.talbetor.common.FileUtil;
import cn.talbetor.model.FilesList;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.activity.InfoActivity;
import com.tellevo.file.vFISHv;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;
import java.util.UUID;

import net.sf.sevenzipjbinding.IOutCreateArchive7z;
import net.sf.sevenzipjbinding.SevenZip;
import net.sf.sevenzipjbinding.SevenZipException;
import net.sf.sevenzipjbinding.impl.RandomAccessFileOutStream;

import notification.NotificationAction;
import notification.NotificationBuilder;

import receiver.ActionReceiver;

public final class SevenZipCompressTask2 extends NotificationTask {
    /**
     * Paths in the order 7-Zip gets them: each directory comes before its contents, and a loose
     * file's parent comes before the file. Duplicates are filtered with contains, and the list
     * size becomes the archive's item count.
     */
    public ArrayList files = new ArrayList();
    public int notificationId;
    public int progress;
    public final CancelToken cancelToken = new CancelToken();
    public int status = 0;
    public long startTime = System.currentTimeMillis();
    public long lastUpdate = -1;
    /** Bytes to pack, as 7-Zip reports them (setTotal); the progress percentage is taken of it. */
    public long totalSize;
    /** When the progress notification was last posted; updates come at most every 125 ms. */
    public long lastNotifyTime;
    /** The spinner frame (ProgressFrames.FRAMES) shown in the next progress notification. */
    public int frameIndex;

    public String rootPath = null;
    /** The archive's password (null: none), handed to 7-Zip by the create callback. */
    public String password;

    @Override
    public final Bundle createBundle(Context context, Request request) {
        Bundle bundle = new Bundle();
        Random random = new Random(System.currentTimeMillis());
        // A fresh id on each call, drawn from a time-seeded Random; it can be negative. The same
        // Random later supplies the failure notification's request code.
        notificationId = random.nextInt();
        String str = context.getString(R.string.zip_create);
        StringBuilder err = new StringBuilder();
        Bundle extras = request.extras;
        rootPath = extras.getString("root_path");
        // A missing root becomes empty. In that case the root check below never matches, so every
        // loose file gets its parent folder as an extra entry.
        if (rootPath == null) {
            rootPath = "";
        }
        if (rootPath.length() > 0 && !rootPath.endsWith("/"))
            rootPath = g_2.o(new StringBuilder(), rootPath, "/");

        // The path list arrives as a UUID key into ParcelCache rather than inside the bundle. With
        // no key or no list, files stays empty and the method returns early.
        ParcelUuid parcelUuid = (ParcelUuid) extras.getParcelable("filePathList");
        ParcelCache.getInstance();
        FilesList filesList = null;
        if (parcelUuid != null) {
            UUID uuid = parcelUuid.getUuid();
            filesList = (FilesList) ParcelCache.take(uuid);
        }
        String path = extras.getString("path");
        password = extras.getString("password");

        // Compression level passed to 7-Zip, defaulting to 5 when the request omits it.
        int level = extras.getInt("compressionLevel", 5);
        TextUtils.isEmpty(extras.getString("type"));

        if (filesList != null) {
            List list = filesList.fileNames;
            if (list != null) {
                for (Object obj : list) {
                    String item = (String) obj;
                    // A directory adds itself, then every existing entry FileLists.iterate walks
                    // beneath it.
                    if (FileUtil2.isExistingDirectory(item)) {
                        if (!files.contains(item)) {
                            files.add(item);
                        }
                        FileIterator iterator = (FileIterator) FileLists.iterate(Collections.singletonList(item));
                        while (iterator.hasNext()) {
                            File f = (File) iterator.next();
                            if (f != null && f.exists()) {
                                String absolutePath = f.getAbsolutePath();
                                if (!files.contains(absolutePath)) {
                                    files.add(absolutePath);
                                }
                            }
                        }
                    } else if (FileUtil2.pathExists(item)) {
                        // A regular file adds its parent first, unless that parent is the root.
                        // For example, with root "/sdcard/Docs/", "/sdcard/Docs/a.txt" adds only
                        // the file because the parent plus "/" equals the root.
                        // "/sdcard/Docs/sub/b.txt" adds "/sdcard/Docs/sub" and then the file.
                        // Existing paths that are neither directories nor files add nothing.
                        File chosenFile = new File(item);
                        if (chosenFile.isFile()) {
                            String parent = chosenFile.getParent();
                            if (!TextUtils.isEmpty(rootPath) && (rootPath.equals(parent) || rootPath.equals(parent + "/"))) {
                                // 不动

                            } else if (parent != null) {
                                if (!files.contains(parent)) {
                                    files.add(parent);
                                }
                            }
                            if (!files.contains(item)) {
                                files.add(item);
                            }

                        }
                    }
                }
            }
        }
        boolean success = false;

        // With nothing to pack, no receiver, notification or output file is created.
        if (files == null || files.isEmpty()) {
            Log.e("7ZipJCompressOpt", "no input");
            return bundle;
        }
        // Registered before the notification is posted, so the Cancel action works as soon as it
        // appears. The broadcast intent below is built with the same action string as this filter.
        ActionReceiver actionReceiver = new ActionReceiver(this, str, path, 1);
        AppUtils2.registerReceiverCompat(context, actionReceiver, new IntentFilter("com.tellevo.file.action.7z.jcompress"));
        List deleteActions = new ArrayList();
        Intent gotoIntent = org.bouncycastle.jcajce.provider.symmetric.a_2.d(1, "com.tellevo.file.action.7z.jcompress", "operate");
        int channelId = NotificationTask.channelId;
        PendingIntent pendingIntent = PendingIntent.getBroadcast(context, 1, gotoIntent, channelId);
        String cancelText = context.getString(R.string.cancel);
        deleteActions.add(new NotificationAction(R.drawable.ic_action_cancel, pendingIntent, cancelText));
        // Ongoing notification at 0% with a single Cancel action.
        buildAndNotify(context, notificationId, str, path, 0, R.drawable.ic_notification_archive, true, deleteActions);

        if (password != null) {
            Log.e("7ZipJCompressOpt", "password is not empty");
        }

        SevenZip.Version sevenZipVersion = SevenZip.getSevenZipVersion();
        Log.i("7ZipJCompressOpt", "7-zip version: " + sevenZipVersion.major + "." + sevenZipVersion.minor + "."
                + sevenZipVersion.build + " (" + sevenZipVersion.version + "), ");
        Log.d("7ZipJCompressOpt", "7-Zip-JBinding version: " + SevenZip.getSevenZipJBindingVersion());
        Log.i("7ZipJCompressOpt", "Native library initialized: " + SevenZip.isInitializedSuccessfully());

        IOutCreateArchive7z outArchive = null;
        RandomAccessFile raf = null;
        vFISHv.getInstance().free();
        try {
            // success becomes true only if createArchive returns without throwing. The callback
            // receives the title, context and output path, and the item count is files.size().
            outArchive = SevenZip.openOutArchive7z();
            outArchive.setLevel(level);
            raf = new RandomAccessFile(path, "rw");
            outArchive.createArchive(new RandomAccessFileOutStream(raf),
                    files.size(), new CallbackHolder(this, str, context, path)
            );
            success = true;
        } catch (SevenZipException e) {
            err.append(e.getMessage());
            e.printStackTrace();
        } catch (Throwable thr) {
            err.append(thr.getMessage());
            thr.printStackTrace();

        } finally {
            // The archive is closed before the file. A failure to close either one clears success
            // and adds its message to the error text shown on failure.
            if (outArchive != null) {
                try {
                    outArchive.close();
                } catch (IOException e) {
                    Log.e("7ZipJCompressOpt", "Error closing archive: " + e);
                    err.append(e.getMessage());
                    success = false;
                }
            }
            if (raf != null) {
                try {
                    raf.close();
                } catch (IOException e) {
                    Log.e("7ZipJCompressOpt", "Error closing file: " + e);
                    err.append(e.getMessage());
                    success = false;
                }
            }
        }

        // Unregistered after the archive work ends on every path through the try, so no later
        // Cancel broadcast reaches this task.
        context.unregisterReceiver(actionReceiver);

        // Cancellation is checked first, so a canceled run is reported as canceled even when
        // success is true. The partial archive is deleted, and the notification loses its actions
        // so Cancel no longer shows. It is removed after 3000 ms.
        if (cancelToken.isCanceled()) {
            FileUtil2.deleteQuietly(path);
            String notificationText = str + " canceled " + FileUtil.getFileName(path) + " " + path;
            String extern_textText = c3_2.v(str, " ", path, " canceled.");
            NotificationBuilder compressNotification = notifyProgress(context, notificationId,
                    notificationText, extern_textText, this.progress, null, R.drawable.ic_notification_archive, null);
            final int autoCancel_clearOnClick = 2;
            compressNotification.setFlag(autoCancel_clearOnClick, false);
            compressNotification.clearActions();
            NotificationTask.notify2(context, notificationId, compressNotification);
            scheduleCancel(notificationId, 3000L, context);
        } else if (success) {
            String notificationText = c3_2.p(str, "  ✅ ") + FileUtil.getFileName(path) + " " + path;
            String extern_textText = "";
            notifyProgress(context, notificationId,
                    notificationText, extern_textText, 100, null, R.drawable.ic_notification_archive, null);
            if (!TextUtils.isEmpty(path) && FileUtil2.pathExists(path)) {
                File file = new File(path);
                FileLink fileOperateResult = new FileLink(0);
                fileOperateResult.path = file.getParent();
                ActionDispatcher.getInstance().sendResult(fileOperateResult);
            }
            scheduleCancel(notificationId, 3000L, context);
        } else {
            String notificationText = c3_2.p(str, " ❌ ") + FileUtil.getFileName(path) + " " + path;
            String extern_textText = err.toString();
            NotificationBuilder compressNotification = notifyProgress(context, notificationId,
                    notificationText, extern_textText, this.progress, null, R.drawable.ic_notification_archive, null);
            final int autoCancel_clearOnClick = 2;
            compressNotification.setFlag(autoCancel_clearOnClick, false);
            compressNotification.clearActions();
            Intent expandIntent = new Intent(context, InfoActivity.class);
            expandIntent.putExtra("title", "❌ " + str);
            expandIntent.putExtra("info", extern_textText);
            int requestCode = random.nextInt();
            PendingIntent expandPendingIntent = PendingIntent.getActivity(context, requestCode, expandIntent, channelId);
            compressNotification.contentIntent = expandPendingIntent;
            NotificationTask.notify2(context, notificationId, compressNotification);
        }
        // Empties and drops the path list once the result notification has been posted.
        files.clear();
        files = null;
        return bundle;
    }


}
