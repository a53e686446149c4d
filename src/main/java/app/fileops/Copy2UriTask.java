/*
 * Copies the paths saved as selections in the database into a document-tree Uri through a
 * ContentResolver, showing progress in an ongoing notification with a cancel action. createBundle
 * drains the selection table, registers a receiver for the cancel broadcast and runs a size
 * pre-scan. It then copies each top-level path: files go straight to a new document, and folders
 * are walked and rebuilt entry by entry. copyFile streams one file and adds to copiedBytes and
 * speed, which the notification titles read. The cancelled flag is checked between entries, and
 * the notification is removed three seconds after the loop ends.
 */
package app.fileops;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.Log;

import dramerex.c3_2;
import dramerex.g_2;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.CursorBase;
import cn.talbetor.common.FileIterator;
import cn.talbetor.common.FileScanner;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.SelectionFile;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.CrashHandler;
import com.tellevo.file.R;
import com.google.android.gms.internal.measurement.s9_2;
import com.google.android.material.datepicker.c_2;

import app.core.FileUtil2;

import app.fragment.effects.FragmentEffectUtils;

import app.filebrowser2.DocumentsViewModel;

import app.filechange.ActionDispatcher;
import app.filechange.FileLink;

import app.files.StorageHelper;

import app.callbacks.DatabaseHelper;
import app.holder.SelectionDao;

import network.NetworkTypeFormatter;

import notification.NotificationAction;

import app.receivers.MultiplexReceiver;

import app.support5.DocumentUtils;
import app.support5.IoUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class Copy2UriTask extends NotificationTask {
    /**
     * Registered for the copy2uri action for the length of the copy and unregistered afterwards.
     */
    public final MultiplexReceiver cancelReceiver;
    public int copiedCount;
    public long copiedBytes;
    /**
     * Checked before each top-level path and each folder entry; when true the loops stop and a
     * cancel notification is posted.
     */
    public boolean cancelled;
    /**
     * Long.MIN_VALUE means no file has been fully copied yet; copyFile then sets it to that copy's
     * start time.
     */
    public long speedStartTime;
    /**
     * Random per task, so notifications of tasks running at once are unlikely to overwrite each
     * other.
     */
    public final int notificationId;
    public Uri targetUri;
    public long preCalcSize;
    public long speed;
    public long startTime;
    public int lastProgress;

    public Copy2UriTask() {
        this.copiedCount = 0;
        this.cancelled = false;
        this.notificationId = new Random(System.currentTimeMillis()).nextInt();
        this.targetUri = null;
        this.preCalcSize = 0L;
        this.speed = 0L;
        this.speedStartTime = Long.MIN_VALUE;
        this.copiedBytes = 0L;
        this.startTime = System.currentTimeMillis();
        this.lastProgress = 0;
        this.cancelReceiver = new MultiplexReceiver(14, this);
    }

    /**
     * Runs the whole copy on the calling thread and returns a bundle whose boolean key is true
     * only if the copy ran. The request extras supply toUri and the override flag.
     */
    @Override
    public final Bundle createBundle(Context context, Request request) {
        Bundle bundle = new Bundle();
        Bundle extras = request.e;
        // Anything but a Uri leaves targetUri null, and the copy is skipped.
        Parcelable parcelable = extras.getParcelable("toUri");
        if (parcelable instanceof Uri) {
            this.targetUri = (Uri) parcelable;
        }
        boolean override = extras.getBoolean("override");
        ArrayList paths = new ArrayList();
        SelectionDao selectionDao = DatabaseHelper.getDatabase("dolphin-greendao-db").getSelectionDao();
        List selections = selectionDao.loadAll();
        boolean hasSelections;
        if (selections != null) {
            // Null paths and duplicates are dropped, so a path selected twice is copied once.
            for (SelectionFile selectionFile : (List<SelectionFile>) selections) {
                String absPath = selectionFile.getAbsPath();
                if (absPath != null && !paths.contains(absPath)) {
                    paths.add(absPath);
                }
            }
            // The selection rows are cleared and the event is posted as soon as they load, even
            // when the copy is skipped below. hasSelections is true whenever loadAll returns a
            // list, even an empty one.
            selectionDao.deleteAll();
            NetworkTypeFormatter.postEvent(10100, ActionDispatcher.getInstance());
            hasSelections = true;
        } else {
            hasSelections = false;
        }
        // All three conditions must hold; otherwise the bundle reports false and nothing is
        // copied.
        if (this.targetUri != null && hasSelections && !paths.isEmpty()) {
            // 5 is Thread.NORM_PRIORITY.
            Thread.currentThread().setPriority(5);
            this.copiedCount = 0;
            int total = paths.size();
            Bitmap icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            String copyLabel = context.getString(R.string.copy);
            this.startTime = System.currentTimeMillis();
            String rootPath;
            try {
                Log.e("Copy2UriOper", "copy to: " + this.targetUri);
                Uri target = this.targetUri;
                String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
                // If the tree's path cannot be resolved, the failure is reported and the root, /,
                // is used instead.
                rootPath = DocumentUtils.getPath(context, target);
            } catch (Exception exception) {
                CrashHandler.reportToCrashlytics(exception);
                exception.printStackTrace();
                rootPath = null;
            }
            String rootDir = rootPath == null ? "/" : rootPath;
            ArrayList actions = new ArrayList();
            // The cancel button broadcasts with the same action string that the filter below
            // registers, so pressing it reaches cancelReceiver.
            PendingIntent cancelIntent = PendingIntent.getBroadcast(context, 1,
                    org.bouncycastle.jcajce.provider.symmetric.a_2.d(1, "com.tellevo.file.action.copy2uri", "operate"),
                    NotificationTask.channelId);
            String cancelLabel = context.getString(R.string.cancel);
            actions.add(new NotificationAction(R.drawable.ic_action_cancel, cancelIntent, cancelLabel));
            IntentFilter filter = new IntentFilter();
            filter.addAction("com.tellevo.file.action.copy2uri");
            MultiplexReceiver receiver = this.cancelReceiver;
            AppUtils2.registerReceiverCompat(context, receiver, filter);
            int totalCount;
            Bitmap notifyIcon;
            // callback.x is given the Uri of each document or folder that was created
            // successfully.
            s9_2 callback = new s9_2(this, copyLabel, context, totalCount = total, notifyIcon = icon);
            // copiedCount is 0 here, so the first notification shows 0 percent.
            int percent = this.copiedCount * 100 / totalCount;
            int iconRes = R.drawable.ic_notification_copy;
            // Only this first update passes the cancel action. Later updates pass null, and the
            // action stays because buildNotification reuses one builder and only ever adds
            // actions.
            this.notifyProgress(context, this.notificationId, copyLabel, "", percent, notifyIcon, iconRes, actions);
            FileScanner scanner = new FileScanner(paths, false, false);
            Bitmap scanIcon;
            // The scanner's counter gets this task and the scanner itself; scan(true) finishes
            // before any copying starts.
            scanner.referenceCounter = new c_2(this, context, copyLabel, totalCount, scanIcon = notifyIcon, scanner);
            scanner.scan(true);
            Log.i("Copy2UriOper", "preCalcSize: " + this.preCalcSize);
            StorageHelper.isAccessiblePath(rootDir);
            rootDir.contains(context.getPackageName());
            String commonRoot = null;
            for (String path : (ArrayList<String>) paths) {
                // Cancellation takes effect before the next top-level path; a single file already
                // started is copied to its end.
                if (this.cancelled) break;
                File file;
                try {
                    file = new File(path);
                } catch (Exception exception) {
                    exception.printStackTrace();
                    file = null;
                }
                if (file != null) {
                    String absolutePath = file.getAbsolutePath();
                    if (commonRoot == null) {
                        commonRoot = FileUtil.getParentPath(absolutePath);
                    }
                    String name = file.getName();
                    // The title is the label plus the bytes copied so far, and the percent counts
                    // finished top-level paths: 2 of 5 done gives 40.
                    String title = c3_2.p(copyLabel, " ").append(FileUtil2.formatFileSize(this.copiedBytes)).toString();
                    int percent1 = this.copiedCount * 100 / totalCount;
                    int iconRes1 = R.drawable.ic_notification_copy;
                    this.notifyProgress(context, this.notificationId, title, path, percent1, scanIcon, iconRes1, null);
                    boolean isFile = file.isFile();
                    String mimeType = "application/octet-stream";
                    int ok;
                    if (isFile) {
                        long length = file.length();
                        String guessed = FileUtil.getMimeType(name);
                        // The mime type falls back to application/octet-stream when none is known
                        // for the name.
                        if (!TextUtils.isEmpty(guessed)) mimeType = guessed;
                        // With override, an existing child of the same name is deleted first so
                        // the new document takes its place.
                        if (override) {
                            Uri target = this.targetUri;
                            String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
                            Uri existing = DocumentUtils.resolveChildPath(context, target, name);
                            if (existing != null) DocumentUtils.deleteDocument(context, existing);
                        }
                        {
                            Uri target = this.targetUri;
                            String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
                            Uri uri = DocumentUtils.createDocument(context, target, mimeType, name, null);
                            long copied;
                            if (uri != null) {
                                // Empty files are created but not copied; 0 equals their length,
                                // so they count as done.
                                if (length > 0L) {
                                    copied = this.copyFile(context, file, uri);
                                } else {
                                    copied = 0L;
                                }
                            } else {
                                String message = g_2.s("create file failed ", name, " ", mimeType, ",").append(override).append(" ").append(this.targetUri).toString();
                                Log.e("Copy2UriOper", message);
                                CrashHandler.reportToCrashlytics(new Exception(message));
                                // -1 never equals a file length, so a document that cannot be
                                // created always fails this path.
                                copied = -1L;
                            }
                            // Success needs every byte: copyFile's count must equal the length
                            // read before the copy.
                            if (copied == length) {
                                ok = 1;
                            } else {
                                ok = 0;
                            }
                            if (ok != 0) {
                                callback.x(uri);
                            } else {
                                FragmentEffectUtils.logError("copy error: ", absolutePath, "Copy2UriOper");
                            }
                        }
                    } else if (file.isDirectory()) {
                        // The folder is resolved by name under the target; a null result fails the
                        // whole folder.
                        Uri uri = DocumentsViewModel.resolveUri(context, this.targetUri, name);
                        if (uri == null) {
                            String message = c3_2.q("failed to createFolder or exits folder: ", name, " ").append(this.targetUri).toString();
                            Log.e("Copy2UriOper", message);
                            CrashHandler.reportToCrashlytics(new Exception(g_2.l("getDir return null ", message)));
                        }
                        // A folder that resolveUri cannot give fails and its entries are skipped.
                        // A failed child copy also resets ok.
                        ok = uri != null ? 1 : 0;
                        // Walks the folder's tree from its absolute path; the while guard skips
                        // the walk entirely when the folder Uri is null.
                        FileIterator iterator = (FileIterator) CursorBase.fromList(Collections.singletonList(absolutePath));
                        while (uri != null && iterator.hasNext()) {
                            File file2 = (File) iterator.next();
                            if (this.cancelled) break;
                            String absolutePath1 = file2.getAbsolutePath();
                            // Only entries under the folder are copied; anything else is logged
                            // and skipped.
                            if (absolutePath1.startsWith(absolutePath) && absolutePath1.length() >= absolutePath.length()) {
                                boolean directory = file2.isDirectory();
                                // relPath is the entry's path below the folder, used to rebuild
                                // the same layout under the target.
                                String relPath = FileUtil.normalizePath(absolutePath1.substring(absolutePath.length()));
                                if (directory) {
                                    // Subfolders are resolved from the target root as the folder
                                    // name plus relPath; a failure here is only logged and leaves
                                    // ok as it is.
                                    Uri uri1 = DocumentsViewModel.resolveUri(context, this.targetUri, name + "/" + relPath);
                                    if (uri1 == null) {
                                        Log.e("Copy2UriOper", "createDir error: " + uri1);
                                    } else {
                                        callback.x(uri1);
                                    }
                                } else {
                                    String name1 = file2.getName();
                                    long length = file2.length();
                                    Uri parentUri;
                                    String parentRel;
                                    // Files take their parent from the text before the last slash,
                                    // resolved under the folder's Uri: b/c.txt uses b. With no
                                    // slash, or only a leading one, the folder's Uri itself is the
                                    // parent.
                                    if (relPath.contains("/") && !TextUtils.isEmpty(parentRel = relPath.substring(0, relPath.lastIndexOf('/')))) {
                                        parentUri = DocumentsViewModel.resolveUri(context, uri, parentRel);
                                    } else {
                                        parentUri = uri;
                                    }
                                    String mime1 = FileUtil.getMimeType(name1);
                                    if (TextUtils.isEmpty(mime1)) mime1 = "application/octet-stream";
                                    {
                                        String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
                                        Uri uri2 = DocumentUtils.createDocument(context, parentUri, mime1, name1, null);
                                        if (uri2 != null) {
                                            // Empty entries are created but not copied, and they
                                            // count as copied since 0 equals their length.
                                            if ((length > 0L ? this.copyFile(context, file2, uri2) : 0L) != length) {
                                                Log.e("Copy2UriOper", "copy failed: ".concat(absolutePath1));
                                                ok = 0;
                                            } else {
                                                callback.x(uri2);
                                            }
                                        } else {
                                            // A child that cannot be created is logged, and it
                                            // resets ok.
                                            String failMessage = "failed to create " + name1 + " " + parentUri + " " + mime1;
                                            Log.e("Copy2UriOper", failMessage);
                                            CrashHandler.reportToCrashlytics(new Exception(failMessage));
                                            ok = 0;
                                        }
                                    }
                                }
                            } else {
                                FragmentEffectUtils.logErrorMessage("error:", absolutePath, "  ", absolutePath1, "Copy2UriOper");
                            }
                        }
                    } else {
                        // A path that is neither file nor folder, for example one that no longer
                        // exists, counts as a failure.
                        String message = "??? not dir and not file:" + absolutePath;
                        Log.e("Copy2UriOper", message);
                        CrashHandler.reportToCrashlytics(new Exception(message));
                        ok = 0;
                    }
                    // copiedCount rises only for paths that fully succeed, so the percent can end
                    // below 100 when paths fail.
                    if (ok == 0) {
                        FragmentEffectUtils.logError("cp failed:", absolutePath, "Copy2UriOper");
                    } else {
                        this.copiedCount++;
                        String doneTitle = c3_2.p(copyLabel, " ").append(FileUtil2.formatFileSize(this.copiedBytes)).toString();
                        int percent2 = this.copiedCount * 100 / totalCount;
                        int iconRes2 = R.drawable.ic_notification_copy;
                        this.notifyProgress(context, this.notificationId, doneTitle, path, percent2, scanIcon, iconRes2, null);
                    }
                }
            }
            // A cancelled copy leaves a notification titled with the label and the cancel text.
            if (this.cancelled) {
                String cancelTitle = c3_2.p(copyLabel, " ").append(context.getString(R.string.cancel)).toString();
                int percent3 = this.copiedCount * 100 / totalCount;
                int iconRes3 = R.drawable.ic_notification_copy;
                this.notifyProgress(context, this.notificationId, cancelTitle, "", percent3, scanIcon, iconRes3, null);
            }
            if (receiver != null) {
                try {
                    // Exceptions from unregistering are only printed.
                    context.unregisterReceiver(receiver);
                } catch (Exception exception) {
                    exception.printStackTrace();
                }
            }
            // The notification stays for three seconds and is then removed on a separate thread.
            this.scheduleCancel(this.notificationId, 3000L, context);
            FileLink link = new FileLink(0);
            link.uri = this.targetUri;
            // The target Uri is sent as the result in every outcome, including cancellation and
            // failures.
            ActionDispatcher.getInstance().sendResult(link);
            // hasSelections is always true on this path.
            bundle.putBoolean("boolean", hasSelections);
            return bundle;
        }
        bundle.putBoolean("boolean", false);
        return bundle;
    }

    /**
     * Copies one file into the document at uri and returns the bytes written, or -1 when opening
     * or copying throws. The output is opened in rwt mode, which truncates anything already there.
     */
    public final long copyFile(Context context, File file, Uri uri) {
        ContentResolver resolver = context.getContentResolver();
        OutputStream output = null;
        BufferedInputStream input = null;
        long bytesCopied = -1;
        try {
            long length = file.length();
            long started = System.currentTimeMillis();
            input = new BufferedInputStream(new FileInputStream(file));
            output = resolver.openOutputStream(uri, "rwt");
            String[] separators = FileUtil.BACKSLASH_SEPARATORS;
            bytesCopied = FileUtil2.copyStream(input, output, null);
            long elapsed = System.currentTimeMillis() - started;
            // Only complete, non-empty copies add to copiedBytes and speed; speed is updated once
            // measurable time has passed. Example: 10,000,000 bytes over 2000 ms since
            // speedStartTime gives 5,000,000 bytes/s.
            if (length > 0L && bytesCopied == length) {
                if (this.speedStartTime == Long.MIN_VALUE) {
                    this.speedStartTime = started;
                }
                this.copiedBytes += bytesCopied;
                long window = System.currentTimeMillis() - this.speedStartTime;
                // Average speed in bytes per second since the first completed copy
                if (window > 0L) {
                    this.speed = (long) (this.copiedBytes * 1000.0f / window);
                }
            }
        } catch (Throwable error) {
            CrashHandler.reportToCrashlytics(error);
            error.printStackTrace();
        } finally {
            // Both streams are closed on every path, output first; either may still be null.
            IoUtils.closeQuietly(output);
            IoUtils.closeQuietly(input);
        }
        return bytesCopied;
    }
}
