/*
 * Compresses a list of files through the bound P7zService and returns its result code.
 * createBundle takes the file list from ParcelCache by UUID and binds the service. It blocks on a
 * latch, which is given to the connection built with this task, then sets a CompressCallbackStub
 * for progress and calls compress. The service is unbound afterwards, a dead service forces code
 * -1, and codes 0 or 1 with an existing output announce the output's parent folder.
 */
package app.fileops;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.DeadObjectException;
import android.os.Looper;
import android.os.ParcelUuid;
import android.os.RemoteException;
import android.text.TextUtils;
import android.util.Log;

import app.core.FileUtil2;
import app.filechange.ActionDispatcher;
import app.filechange.FileLink;
import app.tasks.ReferrerServiceConnection;

import cn.talbetor.model.FilesList;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.P7zService;
import com.tellevo.file.aidl.P7zInterface;
import com.tellevo.file.file.BaseArchiveFile;
import com.tellevo.file.file.ZipUtils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.CountDownLatch;

public final class SevenZipCompressTask extends NotificationTask {

    /**
     * Set when the service call throws DeadObjectException; it forces ErrCode to -1.
     */
    public boolean service;

    /**
     * The remote interface used for setCallback and compress. It is read right after the latch
     * wait, so it must be set by then.
     */
    public P7zInterface deadService;

    @Override
    public final Bundle createBundle(Context context, Request request) {
        Bundle bundle = new Bundle();
        Bundle bundle2 = request.extras;
        String string = bundle2.getString("root_path");
        if (string == null) {
            string = "";
        }
        if (string.length() > 0) {
            string.endsWith("/");
        }
        ParcelUuid parcelUuid = (ParcelUuid) bundle2.getParcelable("filePathList");
        FilesList filesList = null;
        String string2 = bundle2.getString("path");
        String string3 = bundle2.getString("password");
        String string4 = bundle2.getString("type");
        // type defaults to "zip" when it is missing or empty, and level defaults to 0 through
        // getInt.
        if (TextUtils.isEmpty(string4)) {
            string4 = "zip";
        }
        int i = bundle2.getInt("level");
        ArrayList<String> arrayList = new ArrayList<>();
        ParcelCache parcelCache = ParcelCache.getInstance();
        if (parcelUuid != null) {
            UUID uuid = parcelUuid.getUuid();
            // The file list arrives through the cache under the UUID from the extras rather than
            // inside the bundle.
            filesList = (FilesList) parcelCache.take(uuid);
        }
        if (filesList != null) {
            List<String> fileNames = filesList.fileNames;
            if (fileNames != null) {
                for (String str : fileNames) {
                    if (str != null && !arrayList.contains(str)) {
                        arrayList.add(str);
                    }
                }
            }
        }
        // With no usable names, the bundle is returned without an ErrCode and before any binding.
        if (arrayList.isEmpty()) {
            Log.e("7ZipCompressOpt", "no input");
            return bundle;
        }
        int nextInt = new Random(System.currentTimeMillis()).nextInt();
        BaseArchiveFile zipUtils2 = new ZipUtils(arrayList, string2);
        if (string3 != null) {
            zipUtils2.setPassword(string3);
        }
        zipUtils2.setType(string4);
        CountDownLatch countDownLatch = new CountDownLatch(1);
        Intent intent = new Intent(context, P7zService.class);
        ReferrerServiceConnection referrerServiceConnection = new ReferrerServiceConnection(2, this, countDownLatch);
        // Flag 1 is Context.BIND_AUTO_CREATE, so binding creates the service if it is not already
        // running.
        context.bindService(intent, referrerServiceConnection, 1);
        try {
            countDownLatch.await();
        } catch (InterruptedException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        int i2;
        try {
            this.deadService.setCallback(new CompressCallbackStub(this, context, nextInt));
            i2 = this.deadService.compress(arrayList, string2, i, string4, string3);
        } catch (DeadObjectException e3) {
            this.service = true;
            Log.e("7ZipCompressOpt", "onServiceConnected, DeadObjectException!!!");
            // On a dead service, the notification with this id is cancelled immediately.
            scheduleCancel(nextInt, 0L, context);
            e3.printStackTrace();
            i2 = -1;
        } catch (RemoteException e4) {
            e4.printStackTrace();
            i2 = -1;
        } finally {
            // Unbinding in finally releases the connection whether compress returns or throws.
            context.unbindService(referrerServiceConnection);
        }
        StringBuilder m = new StringBuilder("dead: ");
        m.append(this.service);
        m.append(", isMainThread:");
        m.append(Looper.getMainLooper() == Looper.myLooper());
        Log.e("7ZipCompressOpt", m.toString());
        if (this.service) {
            i2 = -1;
        }
        // Only codes 0 and 1, with a non-empty output path that exists, announce the output's
        // parent folder through a FileLink with code 0.
        if ((i2 == 0 || i2 == 1) && !TextUtils.isEmpty(string2) && FileUtil2.pathExists(string2)) {
            File file = new File(string2);
            FileLink fileLink = new FileLink(0);
            fileLink.path = file.getParent();
            ActionDispatcher.getInstance().sendResult(fileLink);
        }
        // The notification is cancelled without delay on every path that reached the service.
        scheduleCancel(nextInt, 0L, context);
        bundle.putInt("ErrCode", i2);
        return bundle;
    }
}
