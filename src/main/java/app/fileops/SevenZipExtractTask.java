/*
 * Extracts a 7-Zip-readable archive entry by entry on the calling thread while keeping the user
 * informed through a notification. createBundle reads the archive path, destination and password
 * from the request, and derives a destination folder from the archive's name when none is given.
 * It then opens the archive and extracts each entry that resolves inside that folder through a
 * FragmentMemoryBinding handed this task. A broadcast receiver registered for the run also gets
 * this task, which exposes its cancel flag, password and progress through the ExtractProgress
 * methods. At the end, files this run created are deleted on cancel; otherwise a success or
 * failure notification is posted.
 */
package app.fileops;

import dramerex.ErrorMessages;

import android.app.Notification;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;

import app.core.FileUtil2;
import app.core2.ExtractProgress;
import app.core2.FragmentMemoryBinding;
import app.filechange.ActionDispatcher;
import app.filechange.FileLink;

import cancel.CancelToken;

import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.FileUtil;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.activity.InfoActivity;
import com.tellevo.file.vFISHv;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.sf.sevenzipjbinding.IArchiveExtractCallback;
import net.sf.sevenzipjbinding.IInArchive;
import net.sf.sevenzipjbinding.SevenZip;
import net.sf.sevenzipjbinding.SevenZipException;
import net.sf.sevenzipjbinding.impl.RandomAccessFileInStream;
import net.sf.sevenzipjbinding.simple.ISimpleInArchive;
import net.sf.sevenzipjbinding.simple.ISimpleInArchiveItem;

import notification.NotificationAction;
import notification.NotificationBuilder;

import receiver.ExtractReceiver;

/**
 * 7z 解压缩任务
 */
public final class SevenZipExtractTask extends NotificationTask implements ExtractProgress {
    /**
     * Cancel state, checked once extraction ends and exposed through isCancelled to each entry's
     * callback.
     */
    public final CancelToken cancelFlag = new CancelToken();
    /**
     * notificationId is chosen at random per run and reused for every update of that notification;
     * progress holds the last percentage passed to showProgress.
     */
    public int notificationId, progress = 0;
    // 开始时间
    public long startTime = System.currentTimeMillis();

    /**
     * Kept in a field so finally can close it; it is not reset after closing.
     */
    public IInArchive archive = null;
    /** The request's password (null: none), which FragmentMemoryBinding gives 7-Zip for an encrypted entry. */
    public String password;

    /**
     * Runs the whole extraction synchronously and returns an empty bundle; the outcome reaches the
     * user only through notifications.
     */
    @Override
    public final Bundle createBundle(Context mContext, Request request) {
        final Bundle bundle = new Bundle();

        // Seeded from the clock; the same generator later supplies the request code for the
        // failure notification's PendingIntent.
        Random rnd = new Random(System.currentTimeMillis());
        notificationId = rnd.nextInt();
        final String title = mContext.getString(R.string.zip_extract);
        // 存储错误信息（如果有）
        StringBuilder systemErrorInfo = new StringBuilder();
        final BaseBundle args = request.params;
        final String zipPath = args.getString("zipPath");
        String extractPath = args.getString("extractPath");
        // Stored before extraction starts so getPassword can return it to the entry callbacks.
        password = args.getString("password");
        request.getString("uuidForPwdWrong");
        request.getString("charset");


        startTime = System.currentTimeMillis();
        // Success flag, set only after the entry loop finishes and cleared again if closing the
        // archive or file fails.
        boolean r = false;

        // 创建广播Receiver,用于取消操作的广播
        IntentFilter boradcastFilter = new IntentFilter();
        final String mybroadcast = "com.tellevo.file.action.7z.jextract";
        boradcastFilter.addAction(mybroadcast);
        // The receiver gets this task, the title and the archive path, and is registered before
        // the notification offering cancel is shown; finally unregisters it.
        ExtractReceiver extractReceiver = new ExtractReceiver(this, title, zipPath, 2);
        AppUtils2.registerReceiverCompat(mContext, extractReceiver, boradcastFilter);

        // 拼凑个notification
        List<NotificationAction> notiActions = new ArrayList<>();

        // 取消按钮
        {
            Intent intent = org.bouncycastle.jcajce.provider.symmetric.a_2.d(1, mybroadcast, "operate");
            PendingIntent pi = PendingIntent.getBroadcast(mContext, 1, intent, channelId);
            String name = mContext.getString(R.string.cancel);
            int icon = R.drawable.ic_action_cancel;
            // This is the only action on the progress notification.
            notiActions.add(new NotificationAction(icon, pi, name));
        }

        // 推送更新解压缩进度
        buildAndNotify(mContext, notificationId, title, zipPath, 0, R.drawable.ic_notification_unarchive, true, notiActions);
        if (password != null) {
            Log.e("7ZipJExtractOpt", "password is not empty");
        }
        SevenZip.Version version = SevenZip.getSevenZipVersion();
        Log.i("7ZipJExtractOpt", "7-zip version: " + version.major + "." + version.minor + "."
                + version.build + " (" + version.version + "), ");
        Log.d("7ZipJExtractOpt", "7-Zip-JBinding version: " + SevenZip.getSevenZipJBindingVersion());
        Log.i("7ZipJExtractOpt", "Native library initialized: " + SevenZip.isInitializedSuccessfully());
        vFISHv.getInstance().free();
        RandomAccessFile randomAccessFile = null;
        // Only files that did not exist before extraction are recorded, so a cancel deletes what
        // this run created and leaves pre-existing files alone; created folders are not listed.
        List<File> extractedFiles = new ArrayList<>();
        String zipName = null;
        try {
            File zipFile = new File(zipPath);
            zipName = zipFile.getName();
            // 文件不存在，不解压
            if (zipFile.exists()) {
                // With no destination given, a folder beside the archive is used, named after it
                // with one .zip, then .rar, then .7z suffix removed in that order. For example,
                // /sdcard/docs.7z gives /sdcard/docs/ and x.7z.zip gives x. A missing archive
                // skips all of this and, with r still false, ends in the failure notification.
                if (extractPath == null) {
                    File folderFile = zipFile.getParentFile();
                    if (folderFile != null) {
                        String curP = folderFile.getAbsolutePath();
                        String zipNameNoZip = zipName;
                        // The length checks keep a name that is only the suffix, such as .zip,
                        // from becoming empty.
                        if (zipNameNoZip.endsWith(".zip") && zipNameNoZip.length() > 4) {
                            zipNameNoZip = zipNameNoZip.substring(0, zipNameNoZip.length() - ".zip".length());
                        }

                        if (zipNameNoZip.endsWith(".rar") && zipNameNoZip.length() > 4) {
                            zipNameNoZip = zipNameNoZip.substring(0, zipNameNoZip.length() - 4);
                        }
                        if (zipNameNoZip.endsWith(".7z") && zipNameNoZip.length() > 3) {
                            zipNameNoZip = zipNameNoZip.substring(0, zipNameNoZip.length() - 3);
                        }
                        if (curP.endsWith("/")) {
                            curP = curP + zipNameNoZip;
                        } else {
                            curP = curP + "/" + zipNameNoZip;
                        }
                        extractPath = curP;
                    }
                }
                // The trailing separator lets entry paths and the containment check below join
                // cleanly.
                if (extractPath != null && !extractPath.endsWith(File.separator)) {
                    extractPath = extractPath + File.separator;
                }

                randomAccessFile = new RandomAccessFile(zipFile, "r");
                // A null format lets 7-Zip-JBinding detect the archive type; the password is
                // passed for encrypted archives and is null when none was given.
                archive = SevenZip.openInArchive(null, new RandomAccessFileInStream(randomAccessFile), password);

                ISimpleInArchive simpleInArchive = archive.getSimpleInterface();

                // Each entry is extracted in its own extract call by its index, so one
                // FragmentMemoryBinding and one output file serve exactly one entry.
                for (ISimpleInArchiveItem item : simpleInArchive.getArchiveItems()) {
                    final String entryFileName = item.getPath();
                    final int item1 = item.getItemIndex();

                    Log.i("7ZipJExtractOpt", "#" + item1 + " \t" + entryFileName);

                    File entryFile = new File(extractPath, entryFileName);
                    // 跳过解压目录之外的条目
                    if (extractPath != null && !entryFile.getCanonicalPath()
                            .startsWith(new File(extractPath).getCanonicalPath() + File.separator)) {
                        continue;
                    }
                    // Folder entries only create directories; nothing is extracted for them.
                    if (item.isFolder()) {
                        if (!entryFile.exists()) {
                            entryFile.mkdirs();
                        }
                    } else {
                        File file = entryFile.getParentFile();
                        if (file != null && !file.exists()) {
                            file.mkdirs();
                        }

                        if (!entryFile.exists()) {
                            extractedFiles.add(entryFile);
                        }
                        RandomAccessFile file1 = new RandomAccessFile(
                                entryFile, "rw");
                        IArchiveExtractCallback extractCallback =
                                new FragmentMemoryBinding(this,
                                        file1, entryFileName, mContext, title, zipName);
                        // The false flag requests real extraction rather than a test pass.
                        archive.extract(new int[]{item1}, false, extractCallback);
                    }
                }
                r = true;
            }
        } catch (SevenZipException ex) {
            systemErrorInfo.append(ex.getMessage());
            ex.printStackTrace();
        } catch (Throwable th) {
            systemErrorInfo.append(th.getMessage());
            th.printStackTrace();
        } finally {
            // The archive and then the file are closed, each in its own try, so a failure closing
            // one still closes the other; either failure turns a success into a failure.
            if (archive != null) {
                try {
                    archive.close();
                } catch (IOException e) {
                    Log.e("7ZipJExtractOpt", "Error closing archive: " + e);
                    systemErrorInfo.append(e.getMessage());
                    r = false;
                }
            }
            if (randomAccessFile != null) {
                try {
                    randomAccessFile.close();
                } catch (IOException e) {
                    Log.e("7ZipJExtractOpt", "Error closing file: " + e);
                    systemErrorInfo.append(e.getMessage());
                    r = false;
                }
            }
            // Unregistering is best effort; errors are only printed.
            try {
                mContext.unregisterReceiver(extractReceiver);
            } catch (Exception e) {
                e.printStackTrace();
            }

        }


        // 通知用户
        if (cancelFlag.isCancelled()) {
            // 取消操作
            for (File extractedFile : extractedFiles) {
                FileUtil2.deleteQuietly(extractedFile.getPath());
            }
            StringBuilder stringBuilder = new StringBuilder();
            stringBuilder.append(title);
            stringBuilder.append(" canceled ").append(FileUtil.getFileName(zipPath)).append(" ").append(zipPath);
            String content = ErrorMessages.buildMessage(title, " ", zipPath, " canceled.");
            final NotificationBuilder notificationBuilder = notifyProgress(mContext, notificationId,
                    stringBuilder.toString(), content, 0, null, R.drawable.ic_notification_unarchive, null);
            // Clearing the ongoing flag lets the user dismiss the final notification, which is
            // then scheduled for removal after 3000 like the success one.
            notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, false);
            notificationBuilder.prepare();
            NotificationTask.notify2(mContext, notificationId, notificationBuilder);
            // 取消操作，成功不成功都要关闭通知
            scheduleCancel(notificationId, 3000, mContext);
        } else if (r) {
            // 解压缩成功操作

            String titleStr = ErrorMessages.startMessage(title, "  ✅ ").append(FileUtil.getFileName(zipPath)).append(" ").append(zipPath).toString();
            String contentStr = "";
            // Success notification at 100 with empty content.
            notifyProgress(mContext, notificationId,
                    titleStr, contentStr, 100, null, R.drawable.ic_notification_unarchive, null);

            // Announces the archive's parent folder through ActionDispatcher as a FileLink, but
            // only while the archive path is non-empty and still exists.
            if (!TextUtils.isEmpty(zipPath) && FileUtil2.pathExists(zipPath)) {
                //发送消息
                File folderFile = new File(zipPath);
                FileLink fileLink = new FileLink(0);
                fileLink.path = folderFile.getParent();
                ActionDispatcher.getInstance().sendResult(fileLink);
            }

            // Success is scheduled for removal, but the failure branch below is not, so its
            // details stay available.
            scheduleCancel(notificationId, 3000, mContext);
        } else {
            // 解压缩失败
            // 处理失败逻辑
            String titleStr = ErrorMessages.startMessage(title, " ❌ ").append(FileUtil.getFileName(zipPath)).append(" ").append(zipPath).toString();
            // The collected error text, empty if the archive was missing.
            String contentStr = systemErrorInfo.toString();
            final NotificationBuilder notificationBuilder = notifyProgress(mContext, notificationId,
                    titleStr, contentStr, 0, null, R.drawable.ic_notification_unarchive, null);
            notificationBuilder.setFlag(Notification.FLAG_ONGOING_EVENT, false);
            notificationBuilder.prepare();
            android.app.PendingIntent pendingIntent;
            // Tapping the failure notification opens InfoActivity with the title and the collected
            // error text.
            Intent mIntent = new Intent(mContext, InfoActivity.class);
            mIntent.putExtra("title", "❌ " + title);
            mIntent.putExtra("info", contentStr);

            // The request code comes from rnd, so it is randomised per run.
            pendingIntent = PendingIntent.getActivity(mContext, rnd.nextInt(), mIntent, channelId);
            notificationBuilder.contentIntent = pendingIntent;

            NotificationTask.notify2(mContext, notificationId, notificationBuilder);
        }

        // Always empty; callers get no result data.
        return bundle;
    }

    /** Asked by each entry's extract callback (FragmentMemoryBinding). */
    @Override
    public boolean isCancelled() {
        return cancelFlag.isCancelled();
    }

    @Override
    public String getPassword() {
        return password;
    }

    /** Shows one entry's progress, as SevenZipExtractOperation does for its entries. */
    @Override
    public void showProgress(Context context, String title, String entryPath, int progress) {
        // Stores the percentage before repainting the notification under the same id as the start
        // notification.
        this.progress = progress;
        buildAndNotify(context, notificationId, title, entryPath, progress, R.drawable.ic_notification_unarchive, false, null);
    }
}
