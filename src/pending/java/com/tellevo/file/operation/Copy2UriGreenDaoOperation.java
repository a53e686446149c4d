/*
 * Copies a list of local paths, read from a GreenDao table of file records, into a document tree
 * given as a Uri, showing a progress notification with a cancel button. execute reads and deletes
 * the records, closes the database, then handles each distinct path: a file gets a new document
 * filled by copyFileToUri, and a directory is walked and rebuilt entry by entry. The instance
 * fields hold shared progress state (bytes copied, speed, files done, cancel flag) that
 * copyFileToUri updates and the notification code reads. A broadcast receiver registered during
 * execute sets the cancel flag, and finishOperation unregisters it, schedules the notification's
 * dismissal and posts a sticky event carrying the target Uri.
 */
package com.tellevo.file.operation;

import android.app.PendingIntent;
import android.content.BroadcastReceiver;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.sqlite.SQLiteDatabase;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import cn.talbetor.common.AbstractFileIterator;
import cn.talbetor.common.CancelClickListener;
import cn.talbetor.common.FeatureFlags;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.ReceiverUtil;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.AnalyticsTracker;
import com.tellevo.file.AppLog;
import com.tellevo.file.R;
import com.tellevo.file.base.BaseFileUtil;
import com.tellevo.file.fragment.x.DocumentVM;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.UUID;

import intents.IntentFactory;

import cn.talbetor.greendao.DaoMaster;
import database.DatabaseOpener;

import dao.FileRecordDao;

import model.FileRecord;

import media.NoMediaHelper;

import task.ProgressFrames;
import task.BaseOperation;

import util.CloseUtils;

import event.EventMessage;
import event.RxBus;

import exception.CustomException;

/**
 * Inside execute only copiedFiles and lastNotifyTime are reset, so the other progress fields keep
 * whatever values they already hold when execute starts.
 */
public class Copy2UriGreenDaoOperation extends BaseOperation {

    public static final String LOG_TAG = "Copy2UriOper";

    /**
     * Shared by the pending broadcast behind the notification's cancel button and by the filter of
     * cancelReceiver.
     */
    public static final String ACTION_COPY2URI = "com.tellevo.file.action.copy2uri";
    /**
     * Used both as the KEY_OPERATE extra that cancelReceiver checks and as the request code of the
     * cancel PendingIntent.
     */
    public static final int CANCEL_OPERATE = 1;
    public static final int OPERATE_CODE_2 = 2;
    public static final int OPERATE_CODE_3 = 3;
    public static final String KEY_OPERATE = "operate";
    /**
     * The Parcelable under this key is used as the target only if it is a Uri; anything else
     * leaves targetUri null and nothing is copied.
     */
    public static final String KEY_TO_URI = "toUri";
    public static final String KEY_FROM_LIST = "fromList";
    /**
     * When true, an existing child of the target with the same name is deleted before a top-level
     * file is created.
     */
    public static final String KEY_OVERRIDE = "override";

    /**
     * Stays 0 unless the pre-calculation callback sets it; while it is 0, progress is computed
     * from the file count instead of bytes.
     */
    public long totalSize = 0;
    /**
     * bytesPerSecond divided by 1024; execute does not read it.
     */
    public float speedKb = 0.0f;

    /**
     * Long.MIN_VALUE means no timed copy has been counted yet; the first counted copy stores its
     * own start time here, so speed is measured from that moment.
     */
    public long startTime = Long.MIN_VALUE;

    /**
     * Sum of bytes from copies that wrote the full source length and took at least one
     * millisecond, so a copy finishing within one millisecond adds nothing.
     */
    public long copiedSize = 0;
    /**
     * Used to throttle notification updates to at most one per 125 ms.
     */
    public long lastNotifyTime = System.currentTimeMillis();
    /**
     * Index into ProgressFrames.FRAMES, advanced each time a throttled progress notification is
     * posted and wrapped with a modulo.
     */
    public int frameIndex = 0;
    /**
     * Counts top-level paths copied successfully; a directory counts as one, whatever it contains.
     */
    public int copiedFiles = 0;
    public boolean cancelled = false;
    /**
     * Seeded from the clock so separate operations are likely to post to separate notifications.
     */
    public final int notificationId = (new Random(System.currentTimeMillis())).nextInt();
    public Uri targetUri = null;

    public long bytesPerSecond = 0;

    /**
     * Sets cancelled only when the action matches and the extra equals CANCEL_OPERATE; a missing
     * extra reads as -1 and is ignored. The copy loop checks the flag between top-level paths and
     * between walked entries, so a file already streaming finishes first.
     */
    public final BroadcastReceiver cancelReceiver = new BroadcastReceiver() {
        @Override
        public void onReceive(Context context, Intent intent) {
            if (ACTION_COPY2URI.equals(intent.getAction())) {
                if (intent.getIntExtra(KEY_OPERATE, -1) == CANCEL_OPERATE) {
                    cancelled = true;
                }
            }
        }
    };

    @Override
    public Bundle execute(Context context, Request request) throws CustomException {
        Bundle result = new Bundle();
        // Becomes true whenever loadAll returns a list, even an empty one; the empty case is
        // rejected later through pathList.isEmpty().
        boolean hasData = false;
        Parcelable toUri = request.params.getParcelable(KEY_TO_URI);
        if (toUri instanceof Uri) {
            targetUri = (Uri) toUri;
        }
        final boolean override = request.params.getBoolean(KEY_OVERRIDE);
        ArrayList<String> pathList = new ArrayList<>();
        final SQLiteDatabase db = DatabaseOpener.openDatabase(context, "dolphin-greendao-db", null);
        final FileRecordDao dao = DaoMaster.newSession(db).dao;
        // Every stored record is taken; null paths are skipped and duplicates keep only their
        // first occurrence, in load order.
        List<FileRecord> list = dao.loadAll();
        if (list != null) {
            hasData = true;
            for (FileRecord bean : list) {
                final String path = bean.getPath();
                if (path != null) {
                    if (!pathList.contains(path)) {
                        pathList.add(path);
                    }
                }
            }
            // The table is cleared as soon as it is read, so the queued paths are consumed even
            // when no target Uri was given and nothing gets copied.
            dao.deleteAll();
            AnalyticsTracker.track(10100, RxBus.getDefault());
        }

        // The database is closed before the long copy, and a failure to close is only reported, so
        // it never stops the copy.
        try {
            db.close();
        } catch (Throwable e) {
            AppLog.report(e);
            e.printStackTrace();
        }

        // Copying needs a Uri target, a non-null record list and at least one non-null path;
        // otherwise the result is false.
        if (targetUri != null && hasData && !pathList.isEmpty()) {
            Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
            copiedFiles = 0;
            final int total = pathList.size();
            final Bitmap bitmapIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            final String copyLabel = context.getString(R.string.copy);
            lastNotifyTime = System.currentTimeMillis();
            // toPath is only used for the NoMediaHelper call below; when the Uri cannot be
            // resolved to a real path, "/" is used instead.
            String toPath = null;
            try {
                Log.e(LOG_TAG, "copy to: " + targetUri);
                toPath = DocumentVM.getRealPath(context, targetUri);
            } catch (Exception e) {
                AppLog.report(e);
                e.printStackTrace();
            }
            if (toPath == null) {
                toPath = "/";
            }
            // The cancel action is passed only to the first notification, at the call just before
            // the copy loop; later updates pass null actions.
            ArrayList<NotificationCompat.Action> actions = new ArrayList<>();
            PendingIntent oper = PendingIntent.getBroadcast(context, CANCEL_OPERATE
                , IntentFactory.build(ACTION_COPY2URI, KEY_OPERATE, CANCEL_OPERATE)
                , PENDING_FLAGS);
            String cancelTitle = context.getString(R.string.cancel);
            actions.add(new NotificationCompat.Action(R.drawable.ic_action_cancel, cancelTitle, oper));

            IntentFilter filter = new IntentFilter();
            filter.addAction(ACTION_COPY2URI);
            // Registered before the first notification is posted, so a cancel tap is received from
            // the start; finishOperation unregisters it.
            ReceiverUtil.registerReceiver(context, cancelReceiver, filter, true);

            // Called after each successful file copy or directory creation; here both callbacks
            // only refresh the progress notification.
            OnCopy2UriListener listener= new OnCopy2UriListener() {
                @Override
                public void copyFile(String from, Uri to, long size) {
                    reportProgress(to);
                }

                @Override
                public void mkdir(String from, Uri to, boolean r) {
                    reportProgress(to);
                }

                // throttled progress notification with speed and copied size
                private void reportProgress(Uri to) {
                    if (to != null) {
                        if (System.currentTimeMillis() - lastNotifyTime > 125L) {
                            String playState = ProgressFrames.FRAMES[frameIndex];
                            frameIndex = (frameIndex + 1) % ProgressFrames.FRAMES.length;
                            String title = copyLabel;
                            String sub = null;
                            try {
                                sub = DocumentVM.getRealPath(context, to);
                            } catch (Exception e) {
                                e.printStackTrace();
                            }
                            if (sub != null) {
                                sub = BaseFileUtil.shortenAndroidPath(sub);
                                if (copiedSize > 0) {
                                    String speedStr = FileUtil.formatFileSize(bytesPerSecond) + "/s";
                                    title = playState
                                        + copyLabel + " "
                                        + speedStr + " "
                                        + FileUtil.formatFileSizeDecimal(copiedSize, 1);
                                }
                            } else {
                                // Concatenating with "" turns a null Uri path into the text
                                // "null", so sub is never null here.
                                sub = to.getPath() + "";
                                if (copiedSize > 0) {
                                    String speedStr = FileUtil.formatFileSize(bytesPerSecond) + "/s";
                                    title = playState
                                        + copyLabel + " "
                                        + speedStr + " "
                                        + FileUtil.formatFileSizeDecimal(copiedSize, 1);
                                    // The part after the last slash is the document's own name,
                                    // appended so the title shows which file is being copied.
                                    if (sub.contains("/")) {
                                        title = title + " "
                                            + sub.substring(sub.lastIndexOf("/") + 1);
                                    }
                                }
                            }
                            // copiedFiles * 100 is computed first, so integer division still gives
                            // whole percentages, e.g. 1 * 100 / 3 = 33.
                            int progress = (copiedFiles * 100) / total;
                            if (totalSize > 0 && copiedSize > 0) {
                                progress = (int) (copiedSize * 100f / totalSize);
                            }
                            updateNotification(context, notificationId, title, sub
                                , progress, bitmapIcon, R.drawable.ic_notification_copy, null);
                            lastNotifyTime = System.currentTimeMillis();
                        }
                    }
                }
            };
            // First notification at 0 percent, and the only one that carries the cancel action.
            updateNotification(context, notificationId, copyLabel, ""
                , (copiedFiles * 100) / total, bitmapIcon, R.drawable.ic_notification_copy, actions);
            List<String> selectedList = pathList;
            // When enabled, the selection is scanned first to learn its total byte size, so
            // progress can be shown by bytes rather than by file count.
            if (FeatureFlags.shouldPreCalculate()) {
                CancelClickListener cancelClickListener = new CancelClickListener(selectedList, null, false, false);
                cancelClickListener.callback = new CancelClickListener.ResultCallback() {
                    @Override
                    public void onResult(@NonNull List<? extends File> files, @NonNull Map<String, ? extends List<File>> dirFileMap, @NonNull List<String> dirList, @NonNull List<String> dirList2, @NonNull List<String> dirEmpty, long totalFileSize, long lastModified, long used) {
                        // The byte total switches reportProgress to byte-based progress.
                        totalSize = totalFileSize;
                        updateNotification(context, notificationId, copyLabel, FileUtil.formatFileSize(totalFileSize), (copiedFiles * 100) / total, bitmapIcon, R.drawable.ic_notification_copy, null);
                    }

                    @Override
                    public void onFile(@Nullable String file, int dirNum, int fileNum, long fakeSize) {
                        // A cancel during the scan stops the scan through cancel(); the copy loop
                        // then skips every path because the same flag is set.
                        if (cancelled) {
                            cancelClickListener.cancel();
                        } else {
                            if (System.currentTimeMillis() - lastNotifyTime > 125L) {
                                updateNotification(context, notificationId, copyLabel, FileUtil.formatFileSize(copiedSize) + " ..."
                                    , (copiedFiles * 100) / total, bitmapIcon, R.drawable.ic_notification_copy, null);
                                lastNotifyTime = System.currentTimeMillis();
                            }
                        }
                    }
                };
                cancelClickListener.start(true);
                Log.i(LOG_TAG, "preCalcSize: " + totalSize);
            }
            // toPath cannot be null here because of the "/" fallback above.
            if (toPath != null) {
                NoMediaHelper.ensure(toPath);
                boolean dontScan = toPath.contains(context.getPackageName());
            }
            String dirName = null;
            for (String fromPath : selectedList) {
                if (!cancelled) {
                    File f = null;
                    try {
                        f = new File(fromPath);
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    if (f != null) {
                        String subPath = f.getAbsolutePath();
                        if (dirName == null) {
                            dirName = FileUtil.getParentDir(subPath);
                        }
                        String name = f.getName();
                        // This reads the field copiedSize; the local of the same name declared
                        // further down only exists inside the file branch.
                        String title = copyLabel + " "
                            + FileUtil.formatFileSize(copiedSize);
                        updateNotification(context, notificationId, title, fromPath
                            , (copiedFiles * 100) / total, bitmapIcon, R.drawable.ic_notification_copy, null);
                        boolean r;
                        if (f.isFile()) {
                            // copy file
                            long size = f.length();

                            String mime = FileUtil.getMimeType(name);
                            if (TextUtils.isEmpty(mime)) {
                                mime = "application/octet-stream";
                            }
                            // The child is looked up by name only, so a same-named directory would
                            // also be deleted.
                            if (override) {
                                final Uri uri = DocumentVM.findChildUri(context, targetUri, name);
                                if (uri != null) {
                                    DocumentVM.FILE_OPS.deleteDocument(context, uri);
                                }
                            }
                            final Uri newUri = DocumentVM.createDocument(context, targetUri, mime, name, null);
                            // This local shadows the field; the field is updated inside
                            // copyFileToUri. It stays 0 when no document could be created or the
                            // file is empty.
                            long copiedSize = 0;
                            if (newUri != null) {
                                if (size > 0) {
                                    // Ignore Zero Size File
                                    copiedSize = copyFileToUri(context, f, newUri);
                                }
                            } else {
                                String msg = "create file failed " + name + " " + mime + "," + override + " " + targetUri;
                                Log.e(LOG_TAG, msg);
                                AppLog.report(new Exception(msg));
                            }
                            // copyFileToUri returns -1 on failure, so a failed non-empty copy
                            // never matches the source length.
                            r = copiedSize == size;
                            if (r) {
                                listener.copyFile(fromPath, newUri, size);
                            } else {
                                Log.e(LOG_TAG, "copy error: " + subPath);
                            }
                        } else if (f.isDirectory()) {
                            //copy dir
                            Uri parentTargetUri = DocumentVM.findOrCreateUri(context, targetUri, name);
                            if (parentTargetUri == null) {
                                String msg = "failed to createFolder or exits folder: " + name + " " + targetUri;
                                Log.e(LOG_TAG, msg);
                                AppLog.report(new Exception("getDir return null " + msg));
                            }
                            Iterable<File> result = AbstractFileIterator.walk(Collections.singletonList(subPath), false);
                            r = true;
                            for (File p : result) {
                                if (cancelled) {
                                    break;
                                }
                                String pAbsolutePath = p.getAbsolutePath();
                                // Only entries under the source directory are copied; anything
                                // else is logged and skipped.
                                if (pAbsolutePath.startsWith(subPath) && pAbsolutePath.length() >= subPath.length()) {
                                    boolean isDir = p.isDirectory();
                                    // path relative to the source directory
                                    String rPath = FileUtil.toRelativePath(pAbsolutePath.substring(subPath.length()));
                                    if (isDir) {
                                        // Subdirectories are created under targetUri with the top
                                        // directory's name as a prefix, whereas files below use
                                        // parentTargetUri as the base.
                                        Uri dir = DocumentVM.FILE_OPS.createDirectory(context, targetUri, name + "/" + rPath);
                                        if (dir == null) {
                                            Log.e(LOG_TAG, "createDir error: " + dir);
                                        } else {
                                            listener.mkdir(pAbsolutePath, dir, true);
                                        }
                                        // A directory entry never changes r, whether or not it
                                        // could be created.
                                        continue;
                                    }
                                    String fname = p.getName();
                                    long size = p.length();
                                    // A file at the top of the directory goes into
                                    // parentTargetUri. A deeper file has its folder part,
                                    // everything before the last slash of rPath, resolved through
                                    // createDirectory for each file.
                                    Uri parent = parentTargetUri;
                                    if (rPath.contains("/")) {
                                        int lastIndexOf = rPath.lastIndexOf('/');
                                        String folderName = rPath.substring(0, lastIndexOf);
                                        if (!TextUtils.isEmpty(folderName)) {
                                            parent = DocumentVM.FILE_OPS.createDirectory(context, parentTargetUri, folderName);
                                        }
                                    }
                                    String mime = FileUtil.getMimeType(fname);
                                    if (TextUtils.isEmpty(mime)) {
                                        mime = "application/octet-stream";
                                    }

                                    Uri file = DocumentVM.FILE_OPS.createFile(context, parent, mime, fname, null);
                                    if (file != null) {
                                        long writeSize = 0;
                                        if (size > 0) {
                                            writeSize = copyFileToUri(context, p, file);
                                        }
                                        // Any file whose written length differs from its size
                                        // marks the whole directory as failed, but the walk
                                        // continues with the remaining entries.
                                        if (writeSize != size) {
                                            r = false;
                                            Log.e(LOG_TAG, "copy failed: " + pAbsolutePath);
                                        } else {
                                            listener.copyFile(pAbsolutePath, file, size);
                                        }
                                    } else {
                                        String msg = "failed to create " + fname + " " + parent + " " + mime;
                                        Log.e(LOG_TAG, msg);
                                        AppLog.report(new Exception(msg));
                                    }
                                } else {
                                    Log.e(LOG_TAG, "error:" + subPath + "  " + pAbsolutePath);
                                }
                            }
                        } else {
                            // Reached when the path is neither a file nor a directory, e.g. when
                            // it no longer exists; it counts as a failure.
                            String msg = "??? not dir and not file:" + subPath;
                            r = false;
                            Log.e(LOG_TAG, msg);
                            AppLog.report(new Exception(msg));
                        }
                        if (!r) {
                            Log.e(LOG_TAG, "cp failed:" + subPath);
                        } else {
                            // Only successful paths advance the count, so a run with failures ends
                            // below 100 percent.
                            copiedFiles++;
                            title = copyLabel + " "
                                + FileUtil.formatFileSizeDecimal(copiedSize, 1);
                            updateNotification(context, notificationId, title, fromPath
                                , (copiedFiles * 100) / total, bitmapIcon, R.drawable.ic_notification_copy, null);
                        }
                    }
                }
            }
            // After a cancel, the final notification shows the cancel label with the file-based
            // progress reached so far.
            if (cancelled) {
                String title = copyLabel + " "
                    + context.getString(R.string.cancel);
                updateNotification(context, notificationId, title, "", copiedFiles * 100 / total
                    , bitmapIcon, R.drawable.ic_notification_copy, null);
            }
            // Runs only on the copy branch, which is also the only branch that registered the
            // receiver.
            finishOperation(context);
            // hasData is always true on this branch, so the result reports that queued paths
            // existed, not that every copy succeeded.
            result.putBoolean("boolean", hasData);
        } else {
            result.putBoolean("boolean", false);
        }
        return result;
    }

    /**
     * @param context context
     * @param from    file
     * @param toUri   uri
     * @return the number of bytes written, -1 if the copy failed; success if it equals the source length
     */
    public final long copyFileToUri(Context context, File from, Uri toUri) {
        // The speed fields are updated only when the full source length was written and at least
        // one millisecond passed. Example: 5 MB copied in total, 2000 ms after the first counted
        // start, gives bytesPerSecond 2,621,440 and speedKb 2560.
        ContentResolver resolver = context.getContentResolver();
        BufferedInputStream is = null;
        OutputStream os = null;
        // writeSize keeps -1 if anything throws before copyStream returns, which callers treat as
        // a mismatch with the source length.
        long startTime, srcSize, writeSize = -1L;
        try {
            srcSize = from.length();
            startTime = System.currentTimeMillis();
            is = new BufferedInputStream(new FileInputStream(from));
            // Mode "rwt" truncates the target, so existing content is fully replaced rather than
            // partly overwritten.
            os = resolver.openOutputStream(toUri, "rwt");
            writeSize = FileUtil.copyStream(is, os);
            long burnedMillis = Math.max((System.currentTimeMillis() - startTime), 0);
            if (srcSize > 0 && writeSize == srcSize && burnedMillis > 0) {
                if (this.startTime == Long.MIN_VALUE) {
                    this.startTime = startTime;
                }
                copiedSize += writeSize;
                // Elapsed time runs from the first counted copy, so the speed is an average over
                // the whole run, including time spent between files.
                long burned = (System.currentTimeMillis() - this.startTime);
                bytesPerSecond = (long) (copiedSize * 1000f / burned);
                speedKb = (bytesPerSecond * 1f / 1024);
            }
        } catch (Throwable e) {
            // Every Throwable is caught and reported, so callers only learn of a failure through
            // the returned size.
            AppLog.report(e);
            e.printStackTrace();
        } finally {
            // Both streams are closed in the finally block whether or not the copy succeeded.
            CloseUtils.closeQuietly(os);
            CloseUtils.closeQuietly(is);
        }
        return writeSize;
    }

    /**
     * Creates a UUID-named directory under temp4copy in the external cache. The mkdirs results are
     * not checked, so the File is returned even if creation failed, and null comes back only when
     * an exception is thrown.
     */
    public final File createTempDir(Context context) {
        File file = null;
        try {
            String name = UUID.randomUUID().toString();
            File parentDir = new File(context.getExternalCacheDir(), "temp4copy");
            parentDir.mkdirs();
            file = new File(parentDir, name);
            file.mkdirs();
            return file;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    public final void finishOperation(Context context) {
        if (cancelReceiver != null) {
            // Unregistering a receiver that is not registered throws, so the call is wrapped and
            // the exception only printed.
            try {
                context.unregisterReceiver(cancelReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // The notification stays visible for three seconds after the run so the final state can be
        // read.
        dismissNotificationDelayed(context, notificationId, 3_000L);
        EventMessage message = new EventMessage(0);
        // The sticky event carries the target Uri, so subscribers that attach later still receive
        // it.
        message.sticky = true;
        message.payload = targetUri;
        RxBus.getDefault().post(message);
    }

    /**
     * Receives each successfully copied file and each directory created, with the source path and
     * the resulting document Uri.
     */
    public interface OnCopy2UriListener {
        void copyFile(String from, Uri to, long size);

        void mkdir(String from, Uri to, boolean r);
    }
}
