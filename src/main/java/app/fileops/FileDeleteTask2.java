/*
 * Deletes the files and directories named in a request, shows progress and the result in one
 * notification, and dispatches change events so listeners can refresh folders. createBundle is the
 * entry point: when the heap ceiling exceeds 500 MB it first calls runWithNotification, which
 * registers a cancel receiver, runs a FileScanner synchronously and derives a percentage through
 * computeProgress from the atomic counters and totals held on this task. It then makes direct
 * passes over the same targets, plain files first and then directories, and tallies failures
 * locally. If any entry failed, it retries each list entry and the single path, with media-store
 * removal and a guarded shell fallback. It ends with a failure or success notification and returns
 * a Bundle holding "succeed" and, when a target was retried, "path".
 */
package app.fileops;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.CursorBase;
import cn.talbetor.common.DeviceUtils;
import cn.talbetor.common.FileIterator;
import cn.talbetor.common.FileScanner;
import cn.talbetor.common.FileUtil;
import cn.talbetor.model.FilesList;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.activity.InfoActivity;

import app.core.FileUtil2;
import app.filechange.ActionDispatcher;
import app.event.FileDeletedEvent;
import app.filechange.FileLink;
import app.syvaria.Log2;
import app.support2.ClientHolder;
import app.support5.ShellCommand;
import app.util3.FormatUtils;

import cancel.CancelToken;

import access.FileAccessHelper;

import notification.BigTextStyle;
import notification.NotificationAction;
import notification.NotificationBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.atomic.AtomicLong;

public final class FileDeleteTask2 extends NotificationTask {
    /**
     * Seeded from the clock once per task; every notify and cancel call passes this id, so each
     * update replaces the same notification.
     */
    public final int notificationId = new Random(System.currentTimeMillis()).nextInt();
    /**
     * Throttles updates to at most one per 125 ms. It starts at creation time, so no progress
     * update is posted until 125 ms after the task object exists.
     */
    public long lastNotifyTime = System.currentTimeMillis();
    public int progress = 0;

    // Total size in bytes, used for progress when greater than zero
    public long totalBytes = 0;
    // Entry counts, used for progress when the total size is zero
    public int initialCount = 0;
    public int extraCount = 0;

    /**
     * Atomic so they can be updated from several threads. computeProgress divides bytesDone by
     * totalBytes, or completedFiles plus completedDirs by initialCount plus extraCount.
     */
    public final AtomicLong bytesDone = new AtomicLong();
    public final AtomicLong completedFiles = new AtomicLong();
    public final AtomicLong completedDirs = new AtomicLong();

    public final AtomicLong skippedCount = new AtomicLong();
    public final AtomicLong retryCount = new AtomicLong();

    public String deleteLabel = null;
    public Bitmap icon = null;
    /**
     * Set from the list's path and sent as the name of each per-entry FileLink event.
     */
    public String rootPath = "";

    /**
     * JVM heap ceiling, read once at class load; createBundle takes the scanner route only when it
     * exceeds 500 MB.
     */
    public static final long maxMemory = Runtime.getRuntime().maxMemory();
    /**
     * Used as a concurrent set: keys are "path canWrite:flag" strings and values are empty, so a
     * path that fails twice with the same flag is listed once.
     */
    public final ConcurrentHashMap<String, String> failedPaths = new ConcurrentHashMap<>();
    public static final int NO_STATE = 0;

    public ThreadPoolExecutor executor = null;
    /**
     * Cancel receiver; it is registered in runWithNotification, and receiverRegistered keeps it
     * from being registered or unregistered twice.
     */
    public com.topjohnwu.superuser.internal.e0_2 receiver = null;
    public boolean receiverRegistered = false;
    /**
     * Checked after the scanner run; when it is cancelled, createBundle returns early.
     */
    public final CancelToken cancelToken = new CancelToken();

    @Override
    public final Bundle createBundle(final Context context, final Request request) {
        // Targets come from two optional extras: a ParcelUuid key into ParcelCache for a
        // FilesList, and a single "filePath". Both may be present, and they are combined.
        Bundle args = request.extras;
        ParcelUuid parcelUuid = (ParcelUuid) args.getParcelable("filePathList");
        ParcelCache c = ParcelCache.getInstance();
        String listPath = null;
        FilesList list = null;
        if (parcelUuid != null) {
            UUID uuid = parcelUuid.getUuid();
            list = (FilesList) c.take(uuid);
            if (list != null) {
                rootPath = list.path;
            }
        }

        String paramPath = args.getString("filePath");
        // Resolved only if still unset, so a label already assigned is kept.
        if (deleteLabel == null) {
            deleteLabel = context.getString(R.string.delete);
        }
        // Decoded here as well; getIcon reuses this bitmap instead of decoding again.
        icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        boolean success = false;
        File etaTargetFile = null;
        // With enough heap, delete through the scanner first
        if (maxMemory > 500 * 1024 * 1024L) {
            // Builds the scanner's input. The single path is made absolute here, but it is added
            // to targets below as given.
            ArrayList<String> filePaths = new ArrayList<String>();
            if (list != null && list.fileNames != null) {
                filePaths.addAll(list.fileNames);
            }
            if (paramPath != null) {
                try {
                    etaTargetFile = new File(paramPath);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (etaTargetFile != null)
                    filePaths.add(etaTargetFile.getAbsolutePath());
            }
            try{
                success = runWithNotification(context, filePaths);
            }catch(Exception e){
                e.printStackTrace();
            }
            // On cancellation it schedules the cancel after 500 ms and returns only the scanner
            // result, skipping every direct pass. No "path" key is set.
            if(cancelToken.isCancelled()) {
                scheduleCancel(notificationId, 500L, context);
                Bundle result = new Bundle();
                result.putBoolean("succeed", success);
                return result;
            }
        }
        // Rebuilt whether or not the scanner ran. Entries the scanner already removed report
        // neither isFile nor isDirectory, so both passes skip them.
        ArrayList<String> targets = new ArrayList<String>();
        if (list != null) {
            listPath = list.path;
            if (list.fileNames != null) {
                targets.addAll(list.fileNames);
            }
        }
        if (paramPath != null) {
            targets.add(paramPath);
        }
        // Shown as the text of the success notification; it is empty when there are no targets.
        String firstPath = targets.isEmpty() ? "" : targets.get(0);

        // Local tallies for the direct passes, separate from the task's own atomic counters.
        AtomicLong deletedSize = new AtomicLong();
        AtomicLong deletedFiles = new AtomicLong();
        AtomicLong deletedDirs = new AtomicLong();
        AtomicLong failedFiles = new AtomicLong();
        AtomicLong failedDirs = new AtomicLong();
        FileIterator fi1 = (FileIterator) CursorBase.fromList(targets);
        // First pass handles only plain files, so a selected directory's plain delete is tried
        // only after selected files have been removed.
        while (fi1.hasNext()) {
            File toFile = (File) fi1.next();
            if (toFile == null) continue;
            if (toFile.isFile()) {
                // Size is read before deleting, because length() of a removed file is 0.
                long fileSize = toFile.length();
                boolean deleted = false;
                try {
                    // A thrown exception leaves deleted false, and the entry is counted as a
                    // failure.
                    deleted = toFile.delete();
                } catch (Exception e) {
                }
                String fileName = toFile.getName();
                String absolutePath = toFile.getAbsolutePath();
                if (deleted) {
                    deletedSize.addAndGet(fileSize);
                    deletedFiles.incrementAndGet();
                    String parentPath = toFile.getParent();
                    // Event kind 0 with path set to the parent folder and name set to rootPath, so
                    // listeners can refresh that folder.
                    FileLink i = new FileLink(0);
                    i.path = parentPath;
                    i.name = rootPath;
                    ActionDispatcher.getInstance().sendResult(i);
                    notifyFileDeleted(absolutePath);
                    // Removing a .nomedia marker changes how the media scanner treats the folder,
                    // so the parent is rescanned.
                    if (".nomedia".equals(toFile.getName())) {
                        DeviceUtils.rescanMedia(context, new String[]{parentPath});
                    }
                    // Updates the notification only when 125 ms have passed since the last one;
                    // for example, deletions 50 ms apart post at most every third one.
                    if (System.currentTimeMillis()-lastNotifyTime > 125L) {
                        String title = deleteLabel + " " + fileName;
                        Bitmap icon1 = getIcon(context);
                        notifyDirect(context, notificationId, title, absolutePath, icon1, R.drawable.ic_notification_delete, false, false);
                        lastNotifyTime = System.currentTimeMillis();
                    }
                } else {
                    failedFiles.incrementAndGet();
                    // Key example: "/sdcard/a.txt canWrite:false". The write flag is kept for the
                    // failure report.
                    failedPaths.put(toFile.getAbsolutePath() + " canWrite:" + toFile.canWrite(), "");
                }
            }
        }
        FileIterator fi2 = (FileIterator) CursorBase.fromList(targets);
        while (fi2.hasNext()) {
            File toFile = (File) fi2.next();
            if (toFile == null) continue;
            // Second pass: File.delete removes only an empty directory, so a false result falls
            // back to deleteRecursively.
            if (toFile.isDirectory()) {
                boolean deleteSuccess = false;
                try {
                    deleteSuccess = toFile.delete();
                } catch (Exception e) {
                }
                if (!deleteSuccess) {
                    if (FileUtil.deleteRecursively(context, toFile)) {
                        deleteSuccess=true;
                    }
                }
                if (deleteSuccess){
                    String absolutePath = toFile.getAbsolutePath();
                    deletedDirs.incrementAndGet();
                    String parentPath = toFile.getParent();
                    FileLink i = new FileLink(0);
                    i.path = parentPath;
                    i.name = rootPath;
                    ActionDispatcher.getInstance().sendResult(i);
                    notifyFileDeleted(absolutePath);
                    if (".nomedia".equals(toFile.getName())) {
                        DeviceUtils.rescanMedia(context, new String[]{parentPath});
                    }
                    String fileName = toFile.getName();
		    if (System.currentTimeMillis()-lastNotifyTime > 125L) {
                        String title = deleteLabel + " " + fileName;
                        Bitmap icon1 = getIcon(context);
                        notifyDirect(context, notificationId, title, absolutePath, icon1, R.drawable.ic_notification_delete, false, false);
                        lastNotifyTime = System.currentTimeMillis();
                    }
                } else {
                    failedDirs.incrementAndGet();
                    failedPaths.put(toFile.getAbsolutePath() + " canWrite:" + toFile.canWrite(), "");
                }
            }
        }

        // Also true when nothing was found to delete, for example when targets is empty or the
        // scanner removed everything.
        boolean noFailures = 0 == failedFiles.get() + failedDirs.get();
        Log.i("j", deletedFiles.get() + "," + deletedDirs.get() + ", " + FormatUtils.formatFileSize(1, deletedSize.get(), false)+" "+deletedSize.get() +" failed:"+failedFiles.get()+","+failedDirs.get());
        //inform parent folder
        if (noFailures) {
            if (list != null) {
                if (!TextUtils.isEmpty(list.title) && !list.selected) {
                    FileLink i = new FileLink(0);
                    i.name = listPath;
                    i.path = list.title;
                    ActionDispatcher.getInstance().sendResult(i);
                }
            }
            if (paramPath != null) {
                String parentPath = FileUtil.getParentDirPath(paramPath);
                if (!TextUtils.isEmpty(parentPath)) {
                    FileLink i = new FileLink(0);
                    i.name = listPath;
                    i.path = parentPath;
                    ActionDispatcher.getInstance().sendResult(i);
                }
            }
        }
        // Retry stage. It runs only after a failure and reprocesses every list entry, not only the
        // ones that failed.
        if (list != null && !noFailures) {
            ArrayList<String> targetFiles = list.fileNames;
            if (targetFiles != null) {
                // A lone directory entry with children is expanded into its direct children
                // followed by itself. For example, ["/x/d"] holding a and b becomes
                // ["/x/d/a","/x/d/b","/x/d"], so the children are handled first.
                if(targetFiles.size() == 1){
                    String firstArg =targetFiles.get(0);
                    if (!TextUtils.isEmpty(firstArg)) {
                        File fileTmp = new File(firstArg);
                        if (".nomedia".equals(fileTmp.getName())) {
                            DeviceUtils.rescanMedia(context, new String[]{fileTmp.getParent()});
                        }
                        if (fileTmp.isDirectory()) {//如果是目录，先删除内容然后删除目录自身
                            File[] subfiles = FileUtil2.listFilesDirect(fileTmp);
                            if(subfiles.length >0){
                                // A new list is assigned, so list.fileNames itself is left
                                // unchanged.
                                targetFiles = new ArrayList<String>();
                                for(File f: subfiles){
                                    targetFiles.add(f.getAbsolutePath());
                                }
                                targetFiles.add(firstArg);
                            }
                        }
                    }
                }
                String title = list.title;
                for (String toPath : targetFiles) {
                    if (!TextUtils.isEmpty(toPath)) {
                        File toFile = new File(toPath);
                        // Tracks the last entry processed; its parent becomes the "path" value in
                        // the returned bundle.
                        etaTargetFile = toFile;
                        if(toFile.isDirectory()){
                            FileUtil.deleteRecursively(context, toFile);
                            // For this entry, success is decided by removeFile's result after the
                            // recursive delete attempt.
                            success = DeviceUtils.removeFile(context, toFile);
                            DeviceUtils.removeDirFromMedia(context,toFile.getAbsolutePath());
                        }else{
                            FileUtil2.deleteFile(toFile);
                            success = DeviceUtils.removeFile(context, toFile);
                            DeviceUtils.removeFileFromMedia(context,toFile.getAbsolutePath());
                        }
                        if(success) {
                            if (System.currentTimeMillis()-lastNotifyTime > 125L) {
                                String title2 = deleteLabel+" "+toFile.getName();
                                Bitmap icon = getIcon(context);
                                notifyDirect(context, notificationId, title2, toPath, icon, R.drawable.ic_notification_delete, false, false);
                                lastNotifyTime = System.currentTimeMillis();
                            }
                        }else{
                            // Fall back to a shell rm for paths outside the storage roots
                            if(CopyTask.requiresRootAccess(toPath) && !TextUtils.isEmpty(toPath) && !"/".equals(toPath) && !toPath.equals("/storage") && !toPath.equals("/mnt") && !toPath.startsWith("/storage") && !toPath.startsWith("/mnt") && !toPath.startsWith("/system")) {
                                // An exact match with any known internal or external card root
                                // blocks the shell delete, in addition to the prefix checks above.
                                List<String> sdDirs =new ArrayList<String>();
                                sdDirs.addAll(Arrays.asList(FileUtil2.sdcardDirs));
                                sdDirs.addAll(Arrays.asList(FileUtil2.externalSdDirs));
                                boolean safe = true;
                                for (String bPath : sdDirs) {
                                    if (toPath.equals(bPath)) {
                                        safe = false;
                                        break;
                                    }
                                }
                                if (safe) {
                                    try{
                                        // File attributes are backed up before the shell delete
                                        // and restored afterwards, but only when a backup path was
                                        // returned.
                                        String backupPath = FileAccessHelper.backupAttributes(toPath);
                                        // Each single quote becomes '\'' so the path stays one
                                        // quoted shell argument; for example, it's becomes
                                        // 'it'\''s'.
                                        ArrayList<String> result =ShellCommand.run("rm -rf '" + toPath.replace("'", "'\\''") + "'");
                                        if(backupPath!=null)FileAccessHelper.restoreAttributes(backupPath);
                                        // Counts as success when the command returned at least one
                                        // output line.
                                        success =result.size()!=0;
                                    } catch(Exception e) {
                                        e.printStackTrace();
                                    }
                                }
                            }
                            // Logged whenever the first attempt failed, whether or not the shell
                            // fallback then succeeded.
                            Log2.withTag("j").log("failed delete " + toPath);
                        }
                        if(success){
                            notifyFileDeleted(toPath);
                        }
                    }
                }
                // After the retry loop, the list's folder is announced unless list.selected is
                // set.
                if (!TextUtils.isEmpty(title) && !list.selected) {
                    FileLink i = new FileLink(0);
                    i.name = listPath;
                    i.path = title;
                    ActionDispatcher.getInstance().sendResult(i);
                }
            }
        }
        // Retries the single path on its own, recursively for a directory, and removes it from the
        // media store either way.
        if (paramPath != null && !noFailures) {
            File toFile = new File(paramPath);
            etaTargetFile = toFile;
            if (toFile.isDirectory()) {
                success = FileUtil.deleteRecursively(context, toFile);
                DeviceUtils.removeDirFromMedia(context,toFile.getAbsolutePath());
            } else {
                try {
                    success = toFile.delete();
                } catch (Exception e) {
                    success = false;
                }
                DeviceUtils.removeFileFromMedia(context,toFile.getAbsolutePath());
            }
            if(success){
                notifyFileDeleted(paramPath);
                String title = deleteLabel+" "+toFile.getName();
                Bitmap icon1 = getIcon(context);
                notifyDirect(context, notificationId, title, paramPath, icon1, R.drawable.ic_notification_delete, false, false);
            }else{
                Log2.withTag("j").log("failed delete " + paramPath);
            }
            // The parent folder event is sent whether the retry succeeded or not.
            String parentPath = toFile.getParent();
            if (!TextUtils.isEmpty(parentPath)) {
                FileLink i = new FileLink(0);
                i.name = listPath;
                i.path = parentPath;
                ActionDispatcher.getInstance().sendResult(i);
            }
        }
        // progress is set only by computeProgress, so it stays 0 when the scanner route was
        // skipped; any failure then leads to this branch.
        if (progress != 100 && !noFailures) {
            StringBuilder ex1 = new StringBuilder();
            // Each failed key goes on its own line; the set is then cleared so a later run starts
            // empty.
            for (String f : failedPaths.keySet()) {
                ex1.append(f);
                ex1.append("\n");
            }
            failedPaths.clear();

            String text = ex1.toString();
            String title = deleteLabel + " ❌";
            int prog = progress;
            Bitmap icon = getIcon(context);
            NotificationBuilder b = buildNotification(context,notificationId, title, text, prog, icon, R.drawable.ic_notification_delete, null);
                // Drops the ongoing flag so the user can dismiss the failure notice.
                b.setFlag(Notification.FLAG_ONGOING_EVENT, false);
            BigTextStyle style = new BigTextStyle(b);
            style.bigText = NotificationBuilder.formatText(text);
            style.bigTitle = NotificationBuilder.formatText(deleteLabel + " ❌");
            style.summaryText = NotificationBuilder.formatText(progress + "%");
            style.expanded = true;
            b.setStyle(style);
            b.show();
            // Tapping the notice opens InfoActivity with the failure list as its info text.
            Intent i = new Intent(context,InfoActivity.class);
            i.putExtra("title","❌ "+deleteLabel);
            i.putExtra("info",text);
            // A random request code keeps this PendingIntent apart from earlier ones instead of
            // matching them.
            b.contentIntent = PendingIntent.getActivity(context, new Random(System.currentTimeMillis()).nextInt(),i, channelId);
            notify2(context,notificationId, b);
        } else {
            // Success path: shows the first target and removes the notification after 3 seconds.
            String title = deleteLabel+" ✅";
            String text = ""+firstPath;
            int prog = progress;
            Bitmap icon = getIcon(context);
            buildNotification(context, notificationId, title, text, prog, icon, R.drawable.ic_notification_delete, null);
            scheduleCancel(notificationId,3000L, context);
        }
        Bundle bundle = new Bundle();
        // True if the last tracked result succeeded or if the direct passes had no failures.
        bundle.putBoolean("succeed", success || noFailures);
        if(etaTargetFile!=null)bundle.putString("path",etaTargetFile.getParent());
        return bundle;
    }

    /**
     * Stores the result in progress as well as returning it. For example, 250 of 1000 bytes gives
     * 25; with totalBytes 0, counts 3+1 and 2 files plus 1 directory done gives 75; no entries
     * gives 100; a negative total gives 0.
     */
    public final int computeProgress() {
        // By bytes when the total size is known, by entry count when it is zero
        if (totalBytes > 0) {
            return progress = (int)(bytesDone.get() * 100f / totalBytes);
        } else if (totalBytes == 0 ) {
            int totalFiles = initialCount + extraCount;
            if (totalFiles > 0) {
                return progress = (int) ((completedFiles.get() + completedDirs.get()) * 100f / totalFiles);
            }
            return progress = 100;
        }
        return progress = 0;
    }

    /**
     * Runs the scanner synchronously over filePaths while a cancel action is shown; returns true
     * only when computeProgress reaches 100.
     */
    public final boolean runWithNotification(final Context context, ArrayList<String> filePaths) {
        final ArrayList<NotificationAction> actions = new ArrayList<NotificationAction>();
        Intent intent1 = org.bouncycastle.jcajce.provider.symmetric.a_2.d(1, "com.tellevo.file.action.del", "operate");
        // The intent is sent as a broadcast by the notification's cancel action; the filter below
        // listens for the action string passed to the helper.
        PendingIntent стоп = PendingIntent.getBroadcast(context, 1, intent1, channelId);
        String label = context.getString(R.string.cancel);
        actions.add(new NotificationAction(R.drawable.ic_action_cancel, стоп, label));

        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tellevo.file.action.del");
    	FileScanner fastScan = new FileScanner(filePaths, false, true);
        if (deleteLabel == null) {
            deleteLabel = context.getString(R.string.delete);
        }
        // The receiver is given this task and the scanner it should act on, and it is registered
        // once per run.
        if(!receiverRegistered) {
            receiverRegistered = true;
            receiver = new com.topjohnwu.superuser.internal.e0_2(1,this,fastScan);
            AppUtils2.registerReceiverCompat(context, receiver, filter);
        }
        final String firstPath = filePaths.isEmpty() ? "" : filePaths.get(0);
        long now = System.currentTimeMillis();
        // The first update is posted only if the throttle window has passed and there is a path to
        // show; progress -1 is passed before any counts exist.
        if (now - lastNotifyTime > 125L && !TextUtils.isEmpty(firstPath)) {
            String title = deleteLabel;
            String text = ""+firstPath;
            Bitmap icon = getIcon(context);
            buildNotification(context, notificationId, title, text, -1, icon, R.drawable.ic_notification_delete, actions);
            lastNotifyTime = System.currentTimeMillis();
        }
        // The collector is given this task, the context and the cancel action, and it is attached
        // before the scan starts.
        fastScan.collector = new ClientHolder(20, this, context,actions);
        fastScan.scan(true);
        // Reads the counters after the scan returns to compute the final percentage.
        computeProgress();
        long now2 = System.currentTimeMillis();
        if (now2 - lastNotifyTime > 125L && !TextUtils.isEmpty(firstPath)) {
            String title = deleteLabel;
            Bitmap icon = getIcon(context);
            buildNotification(context, notificationId, title, firstPath, progress, icon, R.drawable.ic_notification_delete, actions);
            lastNotifyTime = System.currentTimeMillis();
        }
        // A scan that ended below 100, for example when cancelled or on a partial failure, reports
        // false and leaves the notification in place for createBundle.
        boolean success = progress == 100;
        if(success){
            String title = deleteLabel+" ✅";
            Bitmap icon = getIcon(context);
            buildNotification(context, notificationId, title, firstPath, progress, icon, R.drawable.ic_notification_delete, actions);
            scheduleCancel(notificationId, 3000L, context);
        }
        
	    // Unregisters after the scan; exceptions from unregisterReceiver are printed and ignored.
	    if(receiverRegistered) {
            receiverRegistered = false;
            com.topjohnwu.superuser.internal.e0_2 registered = receiver;
            if(registered!=null) {
                try {
                    context.unregisterReceiver(registered);
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        }
        return success;
    }

    /**
     * Decodes the launcher bitmap at most once and reuses the cached copy afterwards.
     */
    public final Bitmap getIcon(Context context) {
        if (icon == null) {
            icon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        }
        return icon;
    }

    /**
     * Wraps notifyProgress and applies the red accent color to every notification this task posts.
     */
    public final NotificationBuilder buildNotification(Context context,int notificationId, String title, String text, int progress, Bitmap largeIcon, int smallIcon, ArrayList<NotificationAction> actions) {
        NotificationBuilder b = notifyProgress(context,notificationId, title, text, progress, largeIcon, smallIcon, actions);
        b.color=context.getResources().getColor(R.color.red);
        return b;
    }
	/**
	 * Sends one FileDeletedEvent per removed path; a null path is ignored.
	 */
	public static void notifyFileDeleted(String path){
		if(path !=null) {
			FileDeletedEvent i = new FileDeletedEvent();
			i.path = path;
			ActionDispatcher.getInstance().sendResult(i);
		}
	}
    
    // Submits at most 10000 delete jobs in total, files first, then paths
    public static void submitDeleteTasks(FileDeleteTask2 task, final Context context, ThreadPoolExecutor executor, List<File> files1, ArrayList<String> fileNames) {
        // j counts submitted jobs across both loops, and remove(0) consumes entries, so anything
        // over the cap remains in the caller's lists. For example, 3 files leave j at 3, because
        // of the extra increment before the break.
        int j = 0;
        if (!files1.isEmpty()) {
            for (; j < 10000; ++j) {
                final File t = files1.remove(0);
                executor.execute(new FileDeleteTask(task, t, context, 1));
                if (files1.isEmpty()) {
                    ++j;
                    break;
                }
            }
        }
        if (!fileNames.isEmpty()) {
            // Continues from j, so the cap covers both lists together: after 3 files, at most 9997
            // paths are queued, with mode 0 instead of mode 1.
            for (; j < 10000; ++j) {
                final File t = new File(fileNames.remove(0));
                executor.execute(new FileDeleteTask(task, t, context, 0));
                if (fileNames.isEmpty()) {
                    break;
                }
            }
        }
    }

}
