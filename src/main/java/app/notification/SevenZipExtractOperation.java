/*
 * Runs one archive extraction as a background request while keeping a progress notification
 * current. execute reads the archive and target paths from the request and registers a receiver
 * for the notification's cancel action. It then opens the archive through 7-Zip-JBinding and
 * extracts each entry with its own extract call, handing an ExtractCallback the open output file.
 * The finally block releases the archive, its input file and the receiver. After that,
 * cancelSignal, and otherwise whether any error was collected, picks which final notification is
 * shown.
 */
package app.notification;

import dramerex.c3_2;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import cn.talbetor.common.ByteUtil;
import cn.talbetor.common.FileUtil;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.activity.InfoActivity;
import com.tellevo.file.vFISHv;

import app.event.ComponentWrapper;
import app.event.MediaScanRequest;
import compat.ByteWiper;
import extract.ExtractCallback;
import notifications.ActionButton;
import notifications.NotificationBuilder;
import receiver.ExtractReceiver;
import task.CancelToken;
import util.ErrorMessageBuilder;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.sf.sevenzipjbinding.IInArchive;
import net.sf.sevenzipjbinding.SevenZip;
import net.sf.sevenzipjbinding.SevenZipException;
import net.sf.sevenzipjbinding.impl.RandomAccessFileInStream;
import net.sf.sevenzipjbinding.simple.ISimpleInArchive;
import net.sf.sevenzipjbinding.simple.ISimpleInArchiveItem;

public final class SevenZipExtractOperation extends NotifierBase {
    /**
     * Checked once after extraction ends; when canceled, the canceled notification wins over both
     * the success and the failure messages.
     */
    public final CancelToken cancelSignal = new CancelToken();
    public int notificationId;
    public int progress = 0;
    /**
     * Reset at the start of execute, so it marks when the extraction began rather than when the
     * object was built.
     */
    public long startTime = System.currentTimeMillis();
    /**
     * Held in a field so the finally block can close it however the try block exits.
     */
    public IInArchive archive = null;
    /** The request's password (null: none), which ExtractCallback gives 7-Zip for an encrypted entry. */
    public String password;

    @Override
    public final Bundle execute(Context context, Request request) {
        Bundle parent = new Bundle();
        Random random = new Random(System.currentTimeMillis());
        // A random id lets several extractions show separate notifications; the same Random later
        // supplies the error notification's request code.
        this.notificationId = random.nextInt();
        String operationName= context.getString(R.string.zip_extract);
        StringBuilder errorMsgArr = new StringBuilder();

        Bundle bundle2 = request.params;
        String zipPath=bundle2.getString("zipPath");
        String extractPath=bundle2.getString("extractPath");
        password=bundle2.getString("password");
        request.get("uuidForPwdWrong");

        request.get("charset");
        startTime = System.currentTimeMillis();
//初始化广播接收器；
        IntentFilter filter = new IntentFilter();
        filter.addAction("com.tellevo.file.action.7z.jextract");
        // The receiver gets this operation, the label and the archive path; it is unregistered in
        // finally on every exit path.
        ExtractReceiver receiver = new ExtractReceiver(this, operationName,zipPath, 2);
        ByteUtil.register(context,receiver, filter);

//设置通知；
        List<ActionButton> actions = new ArrayList<>();
        // Built from the same action string the receiver's filter listens for.
        Intent intent = ErrorMessageBuilder.createIntent(1, "com.tellevo.file.action.7z.jextract", "operate");
        int flag = pendingFlags;
        PendingIntent intent2 = PendingIntent.getBroadcast(context, 1, intent, flag);
        String string = context.getString(R.string.cancel);
        actions.add(new ActionButton(R.drawable.ic_action_cancel, intent2, string));
        buildAndShow(context, this.notificationId,operationName,zipPath, 0, R.drawable.ic_notification_unarchive, true, actions);
        if (password!=null){
            Log.e("7ZipJExtractOpt","password is not empty");
        }
        SevenZip.Version version = SevenZip.getSevenZipVersion();
        Log.i("7ZipJExtractOpt", "7-zip version: " + version.major + "." + version.minor + "." + version.build + " (" + version.version + "), ");
        Log.d("7ZipJExtractOpt", "7-Zip-JBinding version: " + SevenZip.getSevenZipJBindingVersion());
        Log.i("7ZipJExtractOpt", "Native library initialized: " + SevenZip.isInitializedSuccessfully());
//先释放掉一些占用的内存空间；
        vFISHv.getInstance().free();

        // Cleared by any exception or close failure; each of those also appends its message to
        // errorMsgArr, which becomes the failure text.
        boolean allSuccessful = true;
        RandomAccessFile randomAccessFile = null;
        List<File> createdFiles = new ArrayList<>();
        try {
            // 打开 7z 文件
            File file = new File(zipPath);
            String fileName = file.getName();
            if (file.exists()) {
                // With no target given, a sibling folder is named after the archive minus one
                // known suffix: "/sdcard/Download/photos.zip" gives "/sdcard/Download/photos". The
                // checks run in order, so "a.7z.zip" loses ".zip" and then ".7z", ending as "a". A
                // name that is only ".zip" keeps its suffix because of the length test.
                if (extractPath==null) {
                    File zipParent = file.getParentFile();
                    if (zipParent != null) {
                        String parentPath = zipParent.getAbsolutePath();
                        String fileNameWithoutExt = fileName;
                        if (fileNameWithoutExt.endsWith(".zip")&&  fileNameWithoutExt.length()>4)
                            fileNameWithoutExt=fileNameWithoutExt.substring(0,fileNameWithoutExt.length()-4);
                        if (fileNameWithoutExt.endsWith(".rar")&&  fileNameWithoutExt.length()>4)
                            fileNameWithoutExt=fileNameWithoutExt.substring(0,fileNameWithoutExt.length()-4);
                        if (fileNameWithoutExt.endsWith(".7z")&&  fileNameWithoutExt.length()>3)
                            fileNameWithoutExt=fileNameWithoutExt.substring(0,fileNameWithoutExt.length()-3);
                        if (parentPath.endsWith("/")) extractPath=parentPath+fileNameWithoutExt;
                        else
                        extractPath=parentPath+"/"+fileNameWithoutExt;
                    }
                }
                // Ends the target with a separator, so "/sdcard/Download/photos" becomes
                // "/sdcard/Download/photos/".
                if (extractPath!=null){
                    if (!extractPath.endsWith(File.separator))
                        extractPath=extractPath+File.separator;
                }
                randomAccessFile = new RandomAccessFile(file, "r");
                // The null format argument lets 7-Zip-JBinding detect the archive type from the
                // stream contents.
                archive = SevenZip.openInArchive(null, new RandomAccessFileInStream(randomAccessFile), password);
                ISimpleInArchive simpleInArchive = archive.getSimpleInterface();
                // The canonical base resolves symlinks and ".." once, so every entry can be
                // compared against it.
                File baseDir = new File(extractPath == null ? "" : extractPath).getCanonicalFile();
                for (final ISimpleInArchiveItem item : simpleInArchive.getArchiveItems()) {
                    final String itemPath = item.getPath();
                    final int index = item.getItemIndex();
                    Log.i("7ZipJExtractOpt", "#" + index + " \t" + itemPath);
                    File outputFile = new File(extractPath, itemPath); // Construct full path
                    // An entry whose path climbs out of the target, such as "../x", throws and
                    // ends the whole loop; entries already written stay on disk.
                    if (!isInside(baseDir, outputFile)) {
                        throw new IOException("Entry is outside the target folder: " + itemPath);
                    }
                    if (item.isFolder()) {
                        // Folder entries only create directories; file entries below also create
                        // their parents, since an archive need not list a folder before its files.
                        if (!outputFile.exists()) {
                            outputFile.mkdirs();
                        }
                    }else{
                        File parentFile = outputFile.getParentFile();
                        if (parentFile != null && !parentFile.exists()) {
                            parentFile.mkdirs();
                        }
                        // "rw" creates the file if it is missing; the ExtractCallback receives
                        // this handle for the entry's data.
                        if (!outputFile.exists()) {
                            createdFiles.add(outputFile);
                        }
                        RandomAccessFile extractedRandomAccess =   new RandomAccessFile(outputFile, "rw"); // Open in read-write mode
                        // Extracting one index per call ties each callback to its own output file;
                        // false requests real extraction rather than a test run.
                        archive.extract(new int[]{index}, false, new ExtractCallback(this,extractedRandomAccess, itemPath,context, operationName,fileName));
                    }
                }

            } else {
                throw new IOException("Archive not found: " + zipPath);
            }

        } catch (SevenZipException e) {
            allSuccessful = false;
            errorMsgArr.append(e.getMessage());
            e.printStackTrace();
        } catch (Throwable t) {
            allSuccessful = false;
            errorMsgArr.append(t.getMessage());
            t.printStackTrace();
        } finally {
            // The archive is closed before the RandomAccessFile it reads from; a failure in either
            // still lets the next cleanup step run.
            if (archive != null) {
                try {
                    archive.close();
                } catch (IOException e) {
                    Log.e("7ZipJExtractOpt", "Error closing archive: " + e);
                    errorMsgArr.append(e.getMessage());
                    allSuccessful = false;
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    Log.e("7ZipJExtractOpt", "Error closing file: " + e);
                    errorMsgArr.append(e.getMessage());
                    allSuccessful = false;
                }
            }

            try {
                // Unregistering throws if the receiver is not registered; the exception is only
                // printed and does not change the result.
                context.unregisterReceiver(receiver);
            } catch (Exception e) {
                e.printStackTrace();
            }
        }

        String head;
        Intent service;
        //取消或弹出提示
        if(cancelSignal.isCanceled()){
            // Only the files this run created are removed; the archive and what was there stay.
            for (File created : createdFiles) {
                ByteWiper.wipe(created.getPath());
            }
            String tickerText = operationName + " canceled " + FileUtil.getDisplayName(zipPath) + " " + zipPath;
            head = c3_2.v(operationName, " ", zipPath, " canceled.");
            NotificationBuilder build = buildWithBitmapAndShow(context, this.notificationId, tickerText,head, 0, null, R.drawable.ic_notification_unarchive, null);
            build.setFlag(2, false);
            build.markFinished();
            showBuilder(context,notificationId,build);
            // Canceled and successful notices disappear after 3 seconds; the failure notice below
            // has no scheduled cancel and stays.
            scheduleCancel(notificationId,3000L,context);
        }else if (allSuccessful){
            String tickerText = c3_2.p(operationName, "  \u2705 ").append(FileUtil.getDisplayName(zipPath)).append(" ").append(zipPath).toString();
            buildWithBitmapAndShow(context,notificationId,tickerText,"",100,null,R.drawable.ic_notification_unarchive,null);
            // A media scan is queued for the folder holding the archive, only when the path is
            // non-empty and ByteWiper.isScannable accepts it.
            if(!TextUtils.isEmpty(zipPath) && ByteWiper.isScannable(zipPath)){
                File file = new File(zipPath);
                MediaScanRequest mediaScanRequest = new MediaScanRequest(0);
                mediaScanRequest.path = file.getParent();
                ComponentWrapper.getInstance().addItem(mediaScanRequest);
            }

            scheduleCancel(notificationId,3000L,context);
        }else {
            String tickerText = c3_2.p(operationName, " ❌ ").append(FileUtil.getDisplayName(zipPath)).append(" ").append(zipPath).toString();
            head = errorMsgArr.toString();
            // The failure text is every collected message joined without separators; tapping the
            // notice opens InfoActivity with that text as the "info" extra.
            NotificationBuilder build = buildWithBitmapAndShow(context, this.notificationId, tickerText, head, 0, null, R.drawable.ic_notification_unarchive, null);
            build.setFlag(2, false);
            build.markFinished();
            service = new Intent(context, InfoActivity.class);
            service.putExtra("title", "❌ " + operationName);
            service.putExtra("info", head);
            // A random request code keeps this PendingIntent distinct from one made for another
            // failed extraction.
            build.contentIntent = PendingIntent.getActivity(context, random.nextInt(), service, flag);
            showBuilder(context, notificationId, build);
        }

    // The returned Bundle is always empty; the outcome is reported only through notifications.
    return parent;
    }

    /**
     * Compares canonical paths, so ".." and symlinks are resolved first. The prefix ends with a
     * separator, which keeps "/sdcard/outside" from matching the base "/sdcard/out", while the
     * base path itself is also accepted.
     */
    private static boolean isInside(File baseDir, File target) throws IOException {
        String basePath = baseDir.getCanonicalPath();
        String targetPath = target.getCanonicalPath();
        String prefix = basePath.endsWith(File.separator) ? basePath : basePath + File.separator;
        return targetPath.equals(basePath) || targetPath.startsWith(prefix);
    }

}
