/*
 * Copies the files and folders in the stored selection into a document tree given as a Uri,
 * showing one progress notification with a cancel button while it runs. execute reads and clears
 * the selection, registers a receiver for the cancel broadcast and runs a pre-scan. It then
 * handles each selected path: files go through copyFile, and folders are recreated and walked
 * entry by entry. copyFile updates the shared byte total and speed, completedCount drives the
 * percent, and the cancelled flag is checked between entries. At the end the notification is
 * removed after three seconds and a media scan of the target is queued.
 */
package app.notification;

import dramerex.c3_2;

import a9.Logger2;

import compat.ByteWiper;

import receivers.DispatchingReceiver;

import android.app.PendingIntent;
import android.content.ContentResolver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.event.ComponentWrapper;
import app.event.MediaScanRequest;

import ce.PathUtil;

import cn.talbetor.common.ByteUtil;
import cn.talbetor.common.FastFileVisitor;
import cn.talbetor.common.FileIterator;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.FileWalker;
import cn.talbetor.greendao.SelectionFile;

import com.tellevo.base.EventSender;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.CrashHandler;
import com.tellevo.file.R;
import com.google.android.gms.internal.measurement.s9_2;

import f0.j_2;

import app.callbacks.DatabaseHelper;
import app.callbacks.WifiLockManager;

import q0.ErrorMessageBuilder;

import app.cache.scan.DocumentColumns;

import app.crypto.misc.DocumentChecker;
import app.crypto.misc.IoUtils;

import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Random;

public final class CopyToUriOperation extends NotifierBase {

    /**
     * Logged after the pre-scan; this class only reads it.
     */
    public long preCalcSize = 0;
    /**
     * Average bytes per second since speedStartTime, recomputed after each complete copy.
     */
    public long copySpeed = 0;
    /**
     * Long.MIN_VALUE means no file has been fully copied yet; after that it holds the start time
     * of the first such file.
     */
    public long speedStartTime = Long.MIN_VALUE;
    /**
     * Running total of bytes from complete copies, shown in each notification title.
     */
    public long bytesCopied = 0;
    public long lastUpdateTime = System.currentTimeMillis();

    public int fileCount =0;
    /**
     * Counts selected top-level entries copied without error; the progress percent is
     * completedCount * 100 / size.
     */
    public int completedCount=0;

    /**
     * Checked before each selected entry and each walked folder entry; once it is true, both loops
     * stop.
     */
    public boolean cancelled  = false;

    /**
     * One id per operation, so every progress update replaces the same notification.
     */
    public final int notificationId = new Random(System.currentTimeMillis()).nextInt();
    public Uri targetUri = null;
    public final DispatchingReceiver receiver = new DispatchingReceiver(13, this);

    /**
     * Returns the byte count reported by ByteWiper.copy, or -1 when opening or copying throws, so
     * a failure never matches a file's size. Mode rwt truncates any existing content of the target
     * document. Both streams are closed in finally, output first, whether or not the copy
     * succeeded.
     */
    public final long copyFile(Context context, File srcFile, Uri targetUriFile){
        InputStream inputStream = null;
        OutputStream outputStream = null;
        ContentResolver contentResolver = context.getContentResolver();
        long copied = -1;
        try {
            long size = srcFile.length();
            long startTime = System.currentTimeMillis();
            inputStream = new BufferedInputStream(new FileInputStream(srcFile));
            outputStream = contentResolver.openOutputStream(targetUriFile, "rwt");
            copied = ByteWiper.copy(inputStream, outputStream, null);
            long use = System.currentTimeMillis() - startTime;
            // Only complete copies of non-empty files update the total and speed; speed is
            // updated once measurable time has passed. Example: a first file of 2,000,000 bytes
            // taking 500 ms sets speedStartTime to its start, bytesCopied to 2,000,000 and
            // copySpeed to 2,000,000 * 1000 / 500 = 4,000,000 bytes per second.
            if (size >0 && copied == size){
                if (speedStartTime == Long.MIN_VALUE){
                    speedStartTime = startTime;
                }
                long total = copied + bytesCopied;
                bytesCopied = total;
                long window = System.currentTimeMillis() - speedStartTime;
                if (window > 0){
                    copySpeed = (long)(bytesCopied * 1000.0f / window) ;
                }
            }


        }catch (Throwable ex){
            CrashHandler.recordException2(ex);
            ex.printStackTrace();
        }finally {
            IoUtils.closeQuietly(outputStream);
            IoUtils.closeQuietly(inputStream);
        }
        return copied;
    }



    @Override
    public final Bundle execute(Context context, Request request) {
        Bundle responseBundle = new Bundle();
        // Reads toUri and override from the request; a value under toUri that is not a Uri leaves
        // targetUri unchanged.
        Bundle bundle = request.e;

        Object object = bundle.getParcelable("toUri");
        if (object instanceof Uri){
            targetUri = (Uri)object;
        }
        boolean _override = bundle.getBoolean("override");
        boolean found = false;
        ArrayList<String> selectedFiles = new ArrayList<>();
        WifiLockManager selectionDao = DatabaseHelper.getDatabase("dolphin-greendao-db").getSelectionFileDao();
        // found only records that the selection could be read. Duplicate paths are dropped, and
        // the first-seen order is kept.
        List<SelectionFile> selectionFiles = selectionDao.loadAll();
        if (selectionFiles !=null){
            found = true;
            for (SelectionFile sf: selectionFiles){
                String file = sf.getAbsPath();
                if (file != null && !selectedFiles.contains(file)) {
                    selectedFiles.add(file);
                }
            }
            // The selection is cleared and event 10100 sent before targetUri is checked, so the
            // selection is consumed even when the operation then fails.
            selectionDao.deleteAll();
            EventSender.send(10100, ComponentWrapper.getInstance());
        }
        if (targetUri == null) {
            found = false;
        }
        // Returns boolean false when there is no target or nothing is selected, before any
        // receiver or notification is set up.
        if (!found || selectedFiles.isEmpty()) {
            responseBundle.putBoolean("boolean", false);
            return responseBundle;
        }
        Context context2 = context;
        // 5 is Thread.NORM_PRIORITY.
        Thread.currentThread().setPriority(5);
        this.completedCount = 0;
        int size = selectedFiles.size();

        Bitmap largeIcon = BitmapFactory.decodeResource(context.getResources(), R.drawable.ic_launcher);
        String title = context.getString(R.string.copy);
        String path2 = null;
        this.lastUpdateTime = System.currentTimeMillis();
        try {
            Log.e("Copy2UriOper", "copy to: "+targetUri);
            // path2 is the target's file-system path when DocumentChecker can resolve it,
            // otherwise /.
            path2 = DocumentChecker.getPath(context, targetUri);

        } catch (Exception ex) {
            CrashHandler.recordException2(ex);
            ex.printStackTrace();
        }
        if (path2 == null) {
            path2 = "/";
        }
        ArrayList<j_2> arrayList2 = new ArrayList<>();
        int i2 = pendingFlags;
        // The cancel button broadcasts the same action the receiver is registered for below, using
        // request code 1.
        Intent cancelIntent = ErrorMessageBuilder.buildIntent(1, "com.tellevo.file.action.copy2uri", "operate");

        PendingIntent cancelIntent2 = PendingIntent.getBroadcast(context, 1, cancelIntent, i2);
        String string2 = context.getString(R.string.cancel);
        j_2 actionButton = new j_2(R.drawable.ic_action_cancel, cancelIntent2, string2);
        arrayList2.add(actionButton);
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("com.tellevo.file.action.copy2uri");

        ByteUtil.registerReceiver(context, receiver, intentFilter);
        // toUriFiles receives, through x, the Uri of every file copied in full and every walked
        // subfolder that was created.
        final s9_2 toUriFiles= new s9_2(this, title, context, size, largeIcon);
        // completedCount was just reset, so the first notification always shows 0 percent.
        int j = this.completedCount * 100 / size;
        buildWithBitmapAndShow(context, notificationId, title, "", j, largeIcon, R.drawable.ic_notification_copy, arrayList2);
        FastFileVisitor fastFileVisitor = new FastFileVisitor(selectedFiles, false, false);
        fastFileVisitor.collector = new com.google.android.material.datepicker.c_2(this, context, title, size, largeIcon, fastFileVisitor);
        // The pre-scan runs before the copy loop, and its collector gets the same title, context,
        // count and icon as the notifications.
        fastFileVisitor.scan(true);

        Log.i("Copy2UriOper", "preCalcSize: "+preCalcSize);

        PathUtil.prepare(path2);
        path2.contains(context.getPackageName());

        String str2 = null;

        for (String curAbsPath : selectedFiles) {

            if (cancelled)break;
            File curFile = null;
            try {
                curFile = new File(curAbsPath);

            } catch (Exception ex) {
                ex.printStackTrace();

            }
            if (curFile != null) {
                String realPath = curFile.getAbsolutePath();
                if (str2 == null) {
                    str2 = FileUtil.getParentPath(realPath);
                }
                String fileName = curFile.getName();

                // Before each entry, the title shows the bytes copied so far and the text shows
                // the entry's path. Passing null buttons keeps the cancel button already on the
                // shared builder.
                String title1 = c3_2.p(title," ").append(ByteWiper.formatSize(bytesCopied)).toString();
                int j2 = completedCount * 100 / size;
                buildWithBitmapAndShow(context2, notificationId, title1, curAbsPath, j2, largeIcon, R.drawable.ic_notification_copy, null);
                boolean copySuccess;
                if(curFile.isFile()){
                    long fileSize = curFile.length();
                    String mimeType = FileUtil.getMimeType(fileName);
                    // Names with no known type are created as application/octet-stream.
                    if (TextUtils.isEmpty(mimeType))mimeType = "application/octet-stream";
                    // With override, any same-named document in the target is deleted before the
                    // new one is created.
                    if (_override){
                        Uri existing = DocumentChecker.findFile(context, targetUri, fileName);
                        if (existing != null){
                            DocumentChecker.delete(context, existing);
                        }
                    }
                    Uri target2 = DocumentChecker.createFile(context, targetUri, mimeType, fileName, null);
                    long copied = 0;
                   if (target2 != null) {
                       // Empty sources are never opened; copied stays 0, which equals their size.
                       if (fileSize >0){
                           copied = copyFile(context, curFile, target2);
                       }
                   }else {
                       String error = dramerex.g_2.s("create file failed ", fileName, " ", mimeType, ",").append(_override).append(" ").append(targetUri).toString();
                       Log.e("Copy2UriOper", error);
                       CrashHandler.recordException2(new Exception(error));
                   }
                    // The -1 that copyFile returns on failure never equals a size, so any
                    // exception counts as a failed copy.
                    copySuccess = target2 != null && copied == fileSize;
                    if (copySuccess) {
                        toUriFiles.x(target2);
                    }else Logger2.logError("copy error: ", realPath, "Copy2UriOper");
                } else if (curFile.isDirectory()) {

                    // The top folder is created under targetUri with the source folder's name; a
                    // null result is logged, the folder fails and its entries are skipped.
                    Uri target = DocumentColumns.createDir(context2, targetUri, fileName);
                    if (target == null){
                        String error = c3_2.q( "failed to createFolder or exits folder: ",fileName," ").append(targetUri).toString();
                        Log.e("Copy2UriOper", error);
                        CrashHandler.recordException2(new Exception(dramerex.g_2.l("getDir return null ", error)));
                    }

                    FileIterator fileIterator = (FileIterator) FileWalker.walk(Collections.singletonList(realPath));
                    copySuccess = target != null;
                    while (target != null) {
                        if (!fileIterator.hasNext())
                            break;
                        File subFile = (File) fileIterator.next();
                        if (cancelled)break;
                        String filePath = subFile.getAbsolutePath();
                        // Entries that are not under realPath are logged and skipped.
                        if (!filePath.startsWith(realPath) || filePath.length() < realPath.length()) {
                            Logger2.logErrorParts("error:", realPath,"  ",filePath,"Copy2UriOper");
                            continue;
                        }
                        boolean directory = subFile.isDirectory();
                        // path of the entry relative to the copied folder
                        String subPath = FileUtil.normalizePath(filePath.substring(realPath.length()));
                        if (directory){
                            // Subfolders are created from targetUri using the path fileName + / +
                            // subPath.
                            Uri target1 = DocumentColumns.createDir(context, targetUri, fileName + "/" + subPath);

                            if (target1 == null) {
                                Log.e("Copy2UriOper", "createDir error: "+target1);
                            }
                            else {
                                toUriFiles.x(target1);
                            }
                        }else {
                            String subFileName = subFile.getName();
                            long srcSize = subFile.length();
                            String targetName = subFileName;

                            // 47 is the character code of /, so the parent is subPath up to its
                            // last slash. For b/c.txt the parent is b, and a subPath with no slash
                            // puts the file directly in target.
                            String parentPath2 =  subPath.contains("/")? subPath.substring(0, subPath.lastIndexOf(47)) :null;
                            Uri parentDocUri = null;
                            if (TextUtils.isEmpty(parentPath2)) {
                                parentDocUri = target;
                            }else {
                                // Nested parents are resolved against the top folder target rather
                                // than targetUri.
                                parentDocUri = DocumentColumns.createDir(context, target, parentPath2);
                            }

                            String mime = FileUtil.getMimeType(targetName);
                                    if (TextUtils.isEmpty(mime)) {
                                        mime = "application/octet-stream";
                                    }
                            Uri target2 = DocumentChecker.createFile(context, parentDocUri, mime, targetName, null);

                            if (target2 != null) {
                                long copied = 0;
                                if (srcSize > 0){
                                copied = copyFile(context, subFile, target2);
                                }
                                // A size mismatch clears copySuccess; a failed createFile is
                                // logged, reported and clears it too.
                                if (copied != srcSize) {
                                    Log.e("Copy2UriOper", "copy failed: "+filePath);
                                    copySuccess = false;
                                }
                                else {
                                    toUriFiles.x(target2);
                                }
                            }else {
                                String error = "failed to create "+targetName+" "+parentDocUri+" "+mime;
                                Log.e("Copy2UriOper", error);
                                CrashHandler.recordException2(new Exception(error));
                                copySuccess = false;
                            }
                        }
                    }
                } else {
                    // A path that is neither a file nor a folder, such as one that no longer
                    // exists, counts as failed.
                    String error = "??? not dir and not file:"+realPath;
                    Log.e("Copy2UriOper", error);
                    CrashHandler.recordException2(new Exception(error));
                    copySuccess = false;
                }
                if (!copySuccess) {
                    Logger2.logError("cp failed:", realPath, "Copy2UriOper");
                } else {
                    // Progress counts whole selected entries: with 4 selected, the third success
                    // shows 3 * 100 / 4 = 75 percent.
                    completedCount++;
                    String title2 =c3_2.p(title," ").append(ByteWiper.formatSize(bytesCopied)).toString();
                    int j3 = completedCount * 100 / size;
                    buildWithBitmapAndShow(context2, notificationId, title2, curAbsPath, j3, largeIcon, R.drawable.ic_notification_copy, null);
                }
            }

        }

        // After a cancel, the final update appends the cancel label to the title and keeps the
        // percent already reached.
        if (cancelled){
            String endTitle =c3_2.p(title," ").append(context.getString(R.string.cancel)).toString();
            int endPercent = completedCount * 100 / size;
            buildWithBitmapAndShow(context2, notificationId, endTitle, "", endPercent, largeIcon, R.drawable.ic_notification_copy, null);
        }
        if (receiver != null) {
            //unregister receiver
            try {
                // unregisterReceiver throws when the receiver is not registered, so the call is
                // wrapped in a try.
                context.unregisterReceiver(receiver);
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
        // The notification is removed three seconds later on a background thread.
        scheduleCancel(notificationId, 3000, context);

        // A media scan of targetUri is queued, and boolean true is returned even when some entries
        // failed or the copy was cancelled.
        MediaScanRequest mediaScanRequest = new MediaScanRequest(0);
        mediaScanRequest.uri = targetUri;
        ComponentWrapper.getInstance().addItem(mediaScanRequest);
        responseBundle.putBoolean("boolean", true);
        return responseBundle;
    }
}
