/*
 * Runs a file copy or move as a background request and keeps a progress notification with a cancel
 * button up to date. createBundle chooses one of two paths by type. One copies a single source to
 * an exact target file. The other copies every path in the stored selection table into a
 * destination folder, using the root copier where requiresRootAccess says so. Both paths register
 * a receiver for the cancel broadcast, pre-scan the sources, copy while the cancelled flag stays
 * false, post a final notification, unregister the receiver and announce the changed folder,
 * returning the outcome under "boolean".
 */
package app.fileops;

import dramerex.c3_2;
import dramerex.g_2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.core.FileUtil2;
import app.filechange.ActionDispatcher;
import app.filechange.FileLink;
import app.fragment.effects.FragmentEffectUtils;
import app.callbacks.DatabaseHelper;
import app.holder.SelectionDao;
import app.playback.ScanProgressCallback;
import app.receivers.MultiplexReceiver;
import app.support5.FileHolder;

import events.NetworkTypeFormatter;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.FileScanner;
import cn.talbetor.common.FileUtil;
import cn.talbetor.greendao.SelectionFile;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.CrashHandler;
import com.tellevo.file.R;
import com.tellevo.file.activity.InfoActivity;
import com.tellevo.file.vFISHv;

import progress.MessageAddress;

import model.RootCopier;

import notification.NotificationAction;
import notification.NotificationBuilder;

import signal.CancelToken;

import textutil.TextFormat;

import java.io.File;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;
import java.util.Random;
import java.util.concurrent.atomic.AtomicLong;

public final class CopyTask extends NotificationTask {
    /**
     * Selects the path in createBundle: 0 runs the multi-item selection copy, and any other value
     * runs the single-file copy.
     */
    public final int type;
    /**
     * Total size of the sources. It is only logged here after the pre-scan; the scan callback and
     * the progress trackers are given this task.
     */
    public long preCalcSize = 0;
    /**
     * Reset to the current time when each copy starts, just before the first notification.
     */
    public long startTime = System.currentTimeMillis();
    public int fileCount = 0;
    /**
     * Items actually copied in the current run; the final percentages divide it by the number of
     * items requested.
     */
    public int copiedCount = 0;
    /**
     * Checked before an item is started and again before the final notification; once true, no
     * further items are started.
     */
    public boolean cancelled = false;
    /**
     * Handed to FileUtil.copyDirectory together with the progress tracker while a folder is
     * copied.
     */
    public final CancelToken lock = new CancelToken();

    public CopyTask(int type) {
        this.type = type;
    }

    /**
     * Returns false for an empty path and whenever the device is not rooted. On a rooted device it
     * returns true for a system path, for a root child that is not on the sdcard, or for any path
     * outside both the sdcard and the external SD card.
     */
    public static boolean requiresRootAccess(String path) {
        if (TextUtils.isEmpty(path)) {
            return false;
        }
        boolean rooted = FileHolder.isRooted();
        if (rooted) {
            return FileUtil2.isSystemPath(path)
                    || (FileUtil2.isRootChild(path) && !FileUtil2.isSdcardPath(path))
                    || (!FileUtil2.isSdcardPath(path) && !vFISHv.getInstance().inExternalSD(path));
        }
        // Reached only when rooted is false, so this always returns false.
        return rooted;
    }

    @Override
    public final Bundle createBundle(Context context, Request request) {
        if (type != 0) {
            return createSingleCopy(context, request);
        }
        return createMultiCopy(context, request);
    }

    /**
     * Copies the file named by "fromPath" to the exact file "targetPath". When "cut" is set and
     * the copy succeeded, it deletes the source. A directory or other non-file source is logged as
     * a failed copy. The returned "boolean" is true whenever fromPath was given, whatever the
     * copy's outcome.
     */
    private Bundle createSingleCopy(Context context, Request request) {
        Bundle result = new Bundle();
        Bundle extras = request.extras;
        String fromPath = extras.getString("fromPath");
        String toPath = extras.getString("targetPath");
        boolean isCut = extras.getBoolean("cut");

        File target = new File(toPath);
        ArrayList<String> pathList = new ArrayList<>();
        if (fromPath != null) {
            pathList.add(fromPath);
        }
        boolean success = fromPath != null;

        // pathList holds only fromPath, so this check fails exactly when fromPath is null.
        if (!success || pathList.size() < 1) {
            result.putBoolean("boolean", false);
            return result;
        }

        Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
        ArrayList<NotificationAction> actions = new ArrayList<>();
        Intent intent = org.bouncycastle.jcajce.provider.symmetric.a_2.d(1,
                "com.tellevo.file.action.copySingle", "operate");
        // The cancel action broadcasts the copySingle action, which is caught by the
        // MultiplexReceiver built below with this task.
        PendingIntent pi = PendingIntent.getBroadcast(context, 1, intent, NotificationTask.channelId);
        String cancelStr = context.getString(R.string.cancel);
        actions.add(new NotificationAction(R.drawable.ic_action_cancel, pi, cancelStr));

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tellevo.file.action.copySingle");
        android.content.BroadcastReceiver receiver = new MultiplexReceiver(17, this);
        AppUtils2.registerReceiverCompat(context, receiver, filter);
        // The notification id comes from a clock-seeded generator and is used for every update and
        // for the final cancel of this run.
        int id = new Random(System.currentTimeMillis()).nextInt();

        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        startTime = System.currentTimeMillis();
        String appName = context.getString(R.string.app_name);
        String actionName = context.getString(R.string.copy);
        notifyWithBitmap(context, id, actionName, 0, largeIcon, R.drawable.ic_notification_copy, actions);

        // pre-calculate the total size
        FileScanner scanner = new FileScanner(pathList, false, false);
        // The callback receives this task, the notification id, the icon and the scanner; this
        // path passes 3 where the multi copy passes 2.
        scanner.collector = new ScanProgressCallback(this, context, id, actionName, pathList.size(), largeIcon, scanner, 3);
        scanner.scan(true);
        Log.i("cpSingleGreen", "preCalcSize: " + this.preCalcSize);

        AtomicLong collect_file_count = new AtomicLong();
        AtomicLong copiedVolume = new AtomicLong();
        long timestamp = System.currentTimeMillis();
        // This local shadows the copiedCount field. It is the number of requested items, always 1
        // here, while this.copiedCount counts the items actually copied.
        int copiedCount = pathList.size();

        // progress callback
        MessageAddress progressTracker = new MessageAddress(
                this, copiedVolume, collect_file_count, appName, timestamp, actionName, copiedCount, context, id, largeIcon);
        if (fromPath != null && !this.cancelled) {
            Log.i("cpSingleGreen", "suDo: false");

            File srcFile;
            try {
                srcFile = new File(fromPath);
            } catch (Exception e) {
                e.printStackTrace();
                srcFile = null;
            }
            if (srcFile != null) {
                String absPath = srcFile.getAbsolutePath();
                boolean copied;
                if (srcFile.isFile()) {
                    long fileSize = srcFile.length();
                    // copyFileTo writes to target itself, so target is the destination file and
                    // not a folder. Progress is reported only after a successful copy, with the
                    // full file size at once.
                    copied = FileUtil.copyFileTo(context, absPath, target);
                    if (copied) {
                        progressTracker.onSize(target.getAbsolutePath(), fileSize);
                    }
                } else if (srcFile.isDirectory()) {
                    copied = false;
                } else {
                    FragmentEffectUtils.logError("???", absPath, "cpSingleGreen");
                    copied = false;
                }
                if (!copied) {
                    FragmentEffectUtils.logError("cp faild:", absPath, "cpSingleGreen");
                } else {
                    this.copiedCount++;
                }
            } else {
                Log.e("cpSingleGreen", "null!: " + fromPath);
            }
        }

        // The source is removed only after a successful copy, which turns "cut" into a move.
        if (isCut && this.copiedCount > 0) {
            FileUtil2.deleteQuietly(fromPath);
        }

        // final notification
        if (this.cancelled) {
            StringBuilder title = c3_2.p(actionName, " ");
            title.append(context.getString(R.string.cancel));
            // Divides by the local total. With one requested item and none copied this gives 0 *
            // 100 / 1 = 0.
            int percent = this.copiedCount * 100 / copiedCount;
            notifyProgress(context, id, title.toString(), "", percent, largeIcon, R.drawable.ic_notification_copy, null);
            // The notification is removed after 3 seconds whether or not the run was cancelled;
            // only a cancelled run first shows the cancel title.
            scheduleCancel(id, 3000L, context);
        } else {
            scheduleCancel(id, 3000L, context);
        }

        // Releases the receiver registered above; every path that passed the input check reaches
        // this line.
        context.unregisterReceiver(receiver);
        // Announces the target's parent folder, where the new file appears, through a FileLink
        // with code 0.
        File parentFile = target.getParentFile();
        if (parentFile != null) {
            String targetParentPath = parentFile.getAbsolutePath();
            FileLink fileLink = new FileLink(0);
            fileLink.path = targetParentPath;
            ActionDispatcher.getInstance().sendResult(fileLink);
        }

        result.putBoolean("boolean", success);
        return result;
    }

    /**
     * Copies every distinct path from the stored selection table into the folder "toPath". An item
     * goes through RootCopier when root access is required, and otherwise through FileUtil, with
     * one retry for plain files. A folder that is the destination, or that contains it, is
     * refused. The final notification shows a cancel, a success at 100%, or a failure that opens
     * InfoActivity with the collected error text.
     */
    private Bundle createMultiCopy(Context context, Request request) {
        StringBuilder errors = new StringBuilder();
        Bundle result = new Bundle();
        Bundle extras = request.extras;
        String toPath = extras.getString("toPath");
        // Computed from the destination first. If it is false here, it can still become true for a
        // later source path inside the loop.
        boolean suDo = requiresRootAccess(toPath);
        File targetFolder = null;
        boolean success = true;
        // A null toPath leaves targetFolder null and success true. When a path is given, only an
        // existing directory passes.
        if (toPath != null) {
            try {
                targetFolder = new File(toPath);
                if (!targetFolder.exists() || !targetFolder.isDirectory()) {
                    success = false;
                }
            } catch (Exception e) {
                e.printStackTrace();
                success = false;
            }
        }

        ArrayList<String> pathList = new ArrayList<>();
        // Loads the selection from the database and drops null and duplicate paths while keeping
        // their order. It then closes the DAO and posts event 10100 to the dispatcher.
        SelectionDao dao = DatabaseHelper.getDatabase("dolphin-greendao-db").getSelectionDao();
        List<SelectionFile> files = dao.loadAll();
        if (files != null) {
            for (SelectionFile file : files) {
                String absPath = file.getAbsPath();
                if (absPath != null && !pathList.contains(absPath)) {
                    pathList.add(absPath);
                }
            }
            dao.close();
            NetworkTypeFormatter.postEvent(10100, ActionDispatcher.getInstance());
        } else {
            success = false;
        }
        // Root access alone is enough to proceed, even with an empty list or a failed destination
        // check. Otherwise a folder, passing checks and at least one path are all needed.
        if (suDo || (targetFolder != null && success && pathList.size() >= 1)) {
            Thread.currentThread().setPriority(Thread.NORM_PRIORITY);
            ArrayList<NotificationAction> actions = new ArrayList<>();
            Intent intent = org.bouncycastle.jcajce.provider.symmetric.a_2.d(1,
                    "com.tellevo.file.action.copy", "operate");
            PendingIntent pi = PendingIntent.getBroadcast(context, 1, intent, NotificationTask.channelId);
            String cancelStr = context.getString(R.string.cancel);
            actions.add(new NotificationAction(R.drawable.ic_action_cancel, pi, cancelStr));

            IntentFilter filter = new IntentFilter();
            filter.addAction("com.tellevo.file.action.copy");
            android.content.BroadcastReceiver receiver = new MultiplexReceiver(15, this);
            AppUtils2.registerReceiverCompat(context, receiver, filter);
            Random random = new Random(System.currentTimeMillis());
            int id = random.nextInt();

            Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
            startTime = System.currentTimeMillis();
            String appName = context.getString(R.string.app_name);
            String actionName = context.getString(R.string.copy);
            notifyWithBitmap(context, id, actionName, 0, largeIcon, R.drawable.ic_notification_copy, actions);

            // Falls back to the raw toPath when targetFolder was not created.
            String targetPath = targetFolder != null ? targetFolder.getAbsolutePath() : toPath;
            // pre-calculate the total size
            FileScanner scanner = new FileScanner(pathList, false, false);
            scanner.collector = new ScanProgressCallback(this, context, id, actionName, pathList.size(), largeIcon, scanner, 2);
            scanner.scan(true);
            Log.i("cpGreen", "preCalcSize: " + this.preCalcSize);

            AtomicLong collect_file_count = new AtomicLong();
            AtomicLong copiedVolume = new AtomicLong();
            long timestamp = System.currentTimeMillis();
            // Local total of requested items, shadowing the field. It can be 0 when root access
            // let an empty selection through, which is why the divisions below are guarded.
            int copiedCount = pathList.size();

            // progress callback
            ProgressCallback progressTracker = new ProgressCallback(
                    this, copiedVolume, collect_file_count, appName, timestamp, actionName, copiedCount, context, id, largeIcon, errors);
            Iterator<String> it = pathList.iterator();
            // An empty list leaves cpSuccess false, so such a run ends on the failure
            // notification.
            boolean cpSuccess = false;
            boolean anyFailed = false;
            while (true) {
                if (!it.hasNext() || this.cancelled) break;
                String path = it.next();
                // Once any path needs root, suDo stays true for every later item.
                if (!suDo) {
                    suDo = CopyTask.requiresRootAccess(path);
                }
                Log.i("cpGreen", "suDo: " + suDo);
                if (suDo) {
                    try {
                        // A root copy marks the item copied and skips the rest of the loop body.
                        // If it throws, the item falls through to the
                        // normal copy.
                        RootCopier.copy(path, targetPath);
                        cpSuccess = true;
                        this.copiedCount++;
                        continue;
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                File srcFile;
                try {
                    srcFile = new File(path);
                } catch (Exception e) {
                    e.printStackTrace();
                    srcFile = null;
                }
                if (srcFile != null) {
                    String absPath = srcFile.getAbsolutePath();
                    // A source already in the destination folder counts as a success but is not
                    // added to copiedCount, so the percentage of a later failure notification
                    // leaves it out.
                    if (targetPath != null && targetPath.equals(srcFile.getParent())) {
                        Log.e("cpGreen", "same_path: " + srcFile + " >> " + targetPath);
                        cpSuccess = true;
                        continue;
                    }
                    if (srcFile.isFile()) {
                        long fileSize = srcFile.length();
                        // dstFile only names the new file for the first progress report.
                        File dstFile = new File(targetFolder, srcFile.getName());
                        // Two attempts are made with copyFileToDir. Progress
                        // is reported only for the one that succeeds.
                        cpSuccess = FileUtil.copyFileToDir(context, absPath, targetPath);
                        if (cpSuccess) {
                            progressTracker.onSize(dstFile.getAbsolutePath(), fileSize);
                        } else {
                            FragmentEffectUtils.logError("copy failed retry 1: ", absPath, "cpGreen");
                            cpSuccess = FileUtil.copyFileToDir(context, absPath, targetPath);
                            if (cpSuccess) {
                                String name = srcFile.getName();
                                String obj;
                                // Picks between two ways of forming the reported path, depending
                                // on whether targetPath already ends in a separator; the second
                                // strips a trailing slash first.
                                if (targetPath != null && targetPath.endsWith(File.separator)) {
                                    obj = g_2.x(targetPath, name);
                                } else {
                                    obj = g_2.o(TextFormat.stripTrailingSlash(targetPath), File.separator, name);
                                }
                                progressTracker.onSize(obj, fileSize);
                            } else {
                                // A second failure adds a line to errors, which on its own rules
                                // out the success notification. It also passes an exception to
                                // CrashHandler.reportToCrashlytics.
                                errors.append("copy failed:").append(absPath).append("\n");
                                Exception exception = new Exception(g_2.p(new StringBuilder("copyFile  failed: 1 from:"), absPath, "to:", targetPath));
                                CrashHandler.reportToCrashlytics(exception);
                                Log.e("cpGreen", exception.getMessage());
                            }
                        }
                    } else if (srcFile.isDirectory()) {
                        // A folder cannot be copied onto itself or into its own subtree, because
                        // the copy would recurse into its own output. It is recorded in errors,
                        // skipped and reported as a failure.
                        if (targetPath != null && targetPath.equals(absPath)) {
                            FragmentEffectUtils.logErrorMessage("isInFolder: ", targetPath, " is same with ", absPath, "cpGreen");
                            g_2.w(errors, "Copy failed:", absPath, "  ==>  ", targetPath);
                            errors.append("\n");
                            success = false;
                            continue;
                        }
                        // isSubPath is given the destination and the source folder, matching the
                        // log below that reports the destination as lying inside the source.
                        if (FileUtil.isSubPath(targetPath, absPath)) {
                            g_2.w(errors, "Copy failed:", absPath, "  ==>  ", targetPath);
                            errors.append("\n");
                            success = false;
                            Log.e("cpGreen", "isInFolder: " + targetPath + " is in " + absPath);
                            continue;
                        }
                        // The cancel token and the progress tracker are passed on for the whole
                        // folder copy.
                        cpSuccess = FileUtil.copyDirectory(context, absPath, targetPath, this.lock, progressTracker);
                    } else {
                        FragmentEffectUtils.logError("???", absPath, "cpGreen");
                    }
                    // cpSuccess is not reset per item. An unknown entry type keeps the previous
                    // value, so it repeats the previous item's outcome. Any failure marks the run failed.
                    if (!cpSuccess) {
                        anyFailed = true;
                        FragmentEffectUtils.logError("cp failed:", absPath, "cpGreen");
                    } else {
                        this.copiedCount++;
                    }
                } else {
                    FragmentEffectUtils.logError("null!: ", path, "cpGreen");
                }
            }
            if (this.cancelled) {
                // cancelled by the user
                StringBuilder title = c3_2.p(actionName, " ");
                title.append(context.getString(R.string.cancel));
                // Example: 3 of 4 items copied gives 3 * 100 / 4 = 75. An empty request gives 0
                // instead of dividing by zero.
                int percent = copiedCount > 0 ? (this.copiedCount * 100 / copiedCount) : 0;
                notifyProgress(context, id, title.toString(), "", percent, largeIcon, R.drawable.ic_notification_copy, null);
                scheduleCancel(id, 3000L, context);
            } else if (cpSuccess && !anyFailed && errors.length() == 0) {
                String title = g_2.x(actionName, "  ✅");
                notifyProgress(context, id, title, "", 100, largeIcon, R.drawable.ic_notification_copy, null);
                scheduleCancel(id, 3000L, context);
            } else {
                int percent = copiedCount > 0 ? (this.copiedCount * 100 / copiedCount) : 0;
                String title = g_2.x(actionName, " ❌");
                String info = errors.toString();
                NotificationBuilder builder = notifyProgress(context, id, title, info, percent, largeIcon, R.drawable.ic_notification_copy, null);
                // The failure notification is shown with flag 2 cleared, then given a content
                // intent and posted again under the same id. Unlike the other branches, it is not
                // scheduled for removal.
                builder.setFlag(2, false);
                builder.show();
                Intent infoIntent = new Intent(context, InfoActivity.class);
                infoIntent.putExtra("title", "❌ " + actionName);
                infoIntent.putExtra("info", info);
                // A random request code gives this PendingIntent its own identity instead of
                // matching an earlier one that carries other extras.
                PendingIntent pendingIntent = PendingIntent.getActivity(context, random.nextInt(), infoIntent, NotificationTask.channelId);
                builder.contentIntent = pendingIntent;
                NotificationTask.notify2(context, id, builder);
            }

            // The receiver is registered only inside this branch, so it is released here and the
            // early return below needs no cleanup.
            context.unregisterReceiver(receiver);
            // trigger a change
            FileLink fileLink = new FileLink(0);
            // Sends the destination folder through a FileLink with code 0, as the single copy does
            // for the target's parent.
            fileLink.path = targetPath;
            ActionDispatcher.getInstance().sendResult(fileLink);
            // Reports the destination and selection checks and any folder refused above.
            result.putBoolean("boolean", success);
            return result;
        }
        // Reached when no root access is needed and the destination, the selection table or the
        // path list fails its check; nothing is copied or notified.
        result.putBoolean("boolean", false);
        return result;
    }
}
