/*
 * Runs a whole-archive extraction as a notification-backed task and returns its outcome in a
 * Bundle. createBundle hands the request to extract, which resolves the archive and target folder,
 * posts a progress notification with a cancel action, and registers a broadcast receiver that can
 * stop the ZipUtils instance while it lists and extracts. The progress callback and the cancel
 * receiver both get this instance and the same notification id, so their updates land on one
 * notification. After the run the method announces the target folder and its parent through
 * ActionDispatcher. It then picks a final notification from the cancel flag, the password state
 * and the error code.
 */
package app.fileops;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BaseBundle;
import android.os.Bundle;
import android.os.Process;
import android.text.TextUtils;
import android.util.Log;

import app.core.FileUtil2;
import app.filechange.ActionDispatcher;
import app.filechange.FileLink;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.FileUtil;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import com.tellevo.file.file.ZipUtils;

import notification.NotificationAction;
import notification.NotificationBuilder;

import java.io.File;
import java.util.ArrayList;
import java.util.Random;

public final class ExtractAllOperation extends NotificationTask {

    /**
     * Public run state. progress feeds the abort and cancel notifications, and canceled chooses
     * the final notification branch; neither is assigned anywhere in this method.
     */
    public boolean finished;
    public int errorCount;
    public boolean canceled;
    public int progress;
    /**
     * Reset at the start of every extract call, so after a run it holds that run's start rather
     * than the construction time.
     */
    public long startTime = System.currentTimeMillis();

    @Override
    public final Bundle createBundle(Context context, Request request) {
        return extract(context, request);
    }
    /**
     * "boolean" is false when zipPath is null, the file is missing or an exception escapes, and
     * "path" is added only when it is true. "ErrCode", "hasPassword" and "wrongPassword" are added
     * only when extraction is actually attempted.
     */
    public final Bundle extract(Context context, Request request)  {
        final BaseBundle extras = request.extras;
        final String zipPath = extras.getString("zipPath");
        String extractPath = extras.getString("extractPath");
        String pwd = extras.getString("password");
        String uuid = extras.getString("uuidForPwdWrong");
        String charsetStr = request.getString("charset");
        final Bundle result = new Bundle();
        startTime = System.currentTimeMillis();
        // One id per run, reused by every notification and by the cancel receiver, so later posts
        // replace earlier ones and cancelling removes the same notification.
        int id = new Random(System.currentTimeMillis()).nextInt();
        String notifyTitle = context.getString(R.string.zip_extract);
        boolean isok = false;
        boolean hasPwd = false;
        boolean wrongpwd = false;
        if(zipPath != null) {
            // The priority read here is restored in the finally block, including when extraction
            // throws.
            int priority = Process.getThreadPriority(
                    Process.myTid());
            try {
                Process.setThreadPriority(Process.THREAD_PRIORITY_VIDEO);
                final File file = new File(zipPath);
                String fileName = file.getName();
                if(!file.exists()) {
                    isok = false;
                } else {
                    // Without a given target, a folder named after the archive is made beside it:
                    // /sdcard/photos.zip gives /sdcard/photos, which becomes /sdcard/photos/ after
                    // the separator step. Only a lowercase ".zip" suffix is stripped, so other
                    // names are used whole. With no parent folder, extractPath stays null.
                    if (extractPath == null) {
                        File parentFile = file.getParentFile();
                        if (parentFile != null) {
                            String parentPath = parentFile.getAbsolutePath();
                            String dirName = fileName;
                            if (fileName.endsWith(".zip") && fileName.length() > 4) {
                                dirName = fileName.substring(0, fileName.length() - 4);
                            }
                            if (parentPath.endsWith("/")) {
                                extractPath = parentPath + dirName;
                            } else {
                                extractPath = parentPath + "/" + dirName;
                            }
                        }
                    }
                    // Guarantees a trailing separator, which both the ZipUtils target and the
                    // returned "path" then carry.
                    if(extractPath != null && !extractPath.endsWith(File.separator)) {
                        extractPath = extractPath + File.separator;
                    }

                    {
                        String id1 = "com.tellevo.file.action.7z";
                        ArrayList<NotificationAction> actions = new ArrayList<>();
                        // 取消接收器
                        Intent cancelIntent = new Intent(id1);
                        // The receiver registered below filters on this same action string, so a
                        // tap on the cancel action is delivered to it.
                        cancelIntent.putExtra("operate", 1);
                        PendingIntent cancelPending = PendingIntent.getBroadcast(context, 1, cancelIntent, channelId);
                        String canel = context.getString(R.string.cancel);
                        actions.add(new NotificationAction(R.drawable.ic_action_cancel, cancelPending, canel));

                        String notifyTitleTmp = notifyTitle + " " + fileName;
                        isok = true;
                        buildAndNotify(context, id, notifyTitleTmp, zipPath, 0, R.drawable.ic_notification_unarchive, true, actions);

                        ZipUtils sevenzip = new ZipUtils(file.getAbsolutePath(), extractPath);
                        //register
                        IntentFilter filter = new IntentFilter();
                        filter.addAction(id1);
                        // 注册广播接收器
                        ExtractCancelReceiver cancelReceiver = new ExtractCancelReceiver(this, sevenzip, id, notifyTitle, file, zipPath);
                        // Must be unregistered on every way out: the catch below covers thrown
                        // errors, and the later try covers normal completion.
                        AppUtils2.registerReceiverCompat(context, cancelReceiver, filter);

                        if (!TextUtils.isEmpty(pwd)) {
                            sevenzip.setPassword(pwd);
                        }

                        String text = fileName;
                        int ret;
                        try {
                            // list always runs first. If a cancel arrived meanwhile, extract is
                            // skipped and ret keeps the list result.
                            ret = sevenzip.list();
                            buildAndNotify(context, id, notifyTitle + " " + text, zipPath, 0, R.drawable.ic_notification_unarchive, false, null);
                            int  percent = 50;
                            if(!sevenzip.isCancelExtract()) {
                                // The callback gets this instance and the run's id, so it can
                                // update the same notification and this object's state while
                                // extracting.
                                ret = sevenzip.extract(new ImageViewerCallback(this, uuid, context, id, notifyTitle, text), percent);
                            }
                        } catch (Exception e) {
                            // Rethrown so the outer catch marks the result as failed and the
                            // finally still restores the thread priority.
                            context.unregisterReceiver(cancelReceiver);
                            throw e;
                        }
                        // An archive that cannot be opened has its progress notification removed
                        // at once.
                        if(sevenzip.isCanNotOpen()) {
                            cancelNotification(id, 0, context);
                        }
                        hasPwd = sevenzip.hasPassword();
                        result.putBoolean("hasPassword", hasPwd);
                        result.putBoolean("wrongPassword", wrongpwd = sevenzip.isWrongPwdPosted());
                        try {
                            // 在不需要时注销广播接收器
                            context.unregisterReceiver(cancelReceiver);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                        // Success is checked first. Next, any failure of a password-protected
                        // archive is reported as needing or having a wrong password, depending on
                        // whether one was given. Only then is code 255 shown as an abort. Other
                        // nonzero codes post nothing here.
                        if (ret == 0) {
                            buildAndNotify(context, id, notifyTitle + " ✅ " + fileName, file.getName() + " Extract success.", 100, R.drawable.ic_notification_unarchive, false, null);
                        } else if (hasPwd) {
                            String title = zipPath + " ";
                            String contentText = null;
                            if (TextUtils.isEmpty(pwd)) {
                                title += "Extract need password!";
                            } else {
                                title += "Extract wrong password!";
                            }
                            notifyDirect(context, id, null, title, contentText, R.drawable.ic_notification_unarchive, true, true);
                        }else if(255 == ret) {
                            buildAndNotify(context, id, notifyTitle + " " + fileName, file.getName() + " Extract abort.", progress, R.drawable.ic_notification_unarchive, false, null);
                        }
                        // The target folder and, when it exists on disk, its parent are announced
                        // even when extraction failed.
                        String destPath = extractPath;
                        if (!TextUtils.isEmpty(destPath)) {
                            FileLink fileLink = new FileLink(0);
                            fileLink.path = destPath;
                            ActionDispatcher.getInstance().sendResult(fileLink);
                            if(FileUtil2.pathExists(destPath)) {
                                File destPathDir = new File(destPath);
                                FileLink fileLink2 = new FileLink(0);
                                fileLink2.path = destPathDir.getParent();
                                ActionDispatcher.getInstance().sendResult(fileLink2);
                            }
                        }
                        // Set only on this path. When no extraction was attempted, the getInt call
                        // below falls back to -1 and the success branch is not taken.
                        result.putInt("ErrCode", ret);
                        if(ret != 0) {
                            Log.e("7ZipExtractAllOperation", new StringBuilder().append(file.getAbsolutePath()).append(" extract ret:").append(ret).append(" hasPwd:").append(hasPwd).append(" wrongPwd:").append(wrongpwd).toString());
                        }
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
                isok = false;
            } finally {
                Process.setThreadPriority(
                        priority);
            }
        }
        // The branches set precedence: cancellation beats a wrong password, which beats success.
        if(canceled) {
            String contentText = null;
            String title = notifyTitle + " " + "canceled " + FileUtil.getFileName(zipPath) + " " + zipPath;
            contentText = " => " + extractPath + " canceled.";
            NotificationBuilder notificationBuilder =
                    notifyProgress(context, id, title, contentText, progress, null, R.drawable.ic_notification_unarchive,
                    null);
            // The flag is changed before build and notify2, so the posted cancel notification
            // includes it. The notification is then removed after the delay.
            notificationBuilder.setFlag(2,false);
            notificationBuilder.build();
            notify2(context, id, notificationBuilder);
            // 3 秒后取消通知
            cancelNotification(id, 3 * 1000, context);
        }else if (wrongpwd ) {
            // A wrong password removes the notification immediately, with no delay.
            cancelNotification(id, context);
        } else if (result.getInt("ErrCode", -1) == 0) {
            String title = notifyTitle + "  ✅ " + FileUtil.getFileName(zipPath) + " " + zipPath;
            String contentText = "";
            notifyProgress(context, id, title, contentText, 100, null, R.drawable.ic_notification_unarchive, null);
            // 3 秒后取消通知
            cancelNotification(id, 3 * 1000, context);
        } else if (!hasPwd) {
            // Any other failure shows no success; its ongoing progress notification goes after 3 s.
            cancelNotification(id, 3 * 1000, context);
        }
        // isok stays true for nonzero codes once extraction ran without throwing, so callers must
        // also read "ErrCode".
        result.putBoolean("boolean", isok);
        if (isok) {
            result.putString("path", extractPath);
        }
        return result;
    }
}
