/*
 * Serves as one callback class for several unrelated features; what its single context field holds
 * depends on who built it: an activity's app context, consent information, a bitmap array, a file
 * Uri, a list or a chooser activity. Each callback casts context to the type it expects, so
 * calling a method on an instance made for another purpose throws ClassCastException. Consent work
 * goes through one process-wide instance from the Companion. loadConsentForm builds a form and
 * hands its loading task to an executor, while gatherConsent asks for a consent information
 * update.
 */
package com.tellevo.file;

import dramerex.x2_2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.Uri;

import app.archive.FileTaskHandler;
import app.core.FileUtil2;
import app.dispatch.TaggedCallback;
import app.fileops.CallbackAdapter;
import app.fileops.DownloadDatabase;

import bitmaploader.BitmapListener;

import bitmaprequest.BitmapRequest;

import cn.talbetor.common.FileUtil;
import cn.talbetor.common.ScanCallback;

import com.tellevo.base.BaseAppCompatActivity;
import com.tellevo.file.aidl.IFileItem;
import com.google.android.gms.internal.consent_sdk.g7_2;
import com.google.android.gms.internal.consent_sdk.z2_2;

import consentform.FormBuilder;

import formsettings.FormSettings;

import app.ui2.FileActionCallback3;
import app.ui2.FolderChooserDialog;
import app.ui2.PickerCallback;

import media.thumb.AudioThumbLoader;

import notification.ColorStateListLoader;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Queue;
import java.util.concurrent.Executor;

public final class ConsentManager implements FileActionCallback3, ScanCallback, BitmapListener, PickerCallback {
    public static volatile ConsentManager instance;
    public static final FileTaskHandler limiter;
    public final Object context;

    static
    {
        limiter = new FileTaskHandler(3);
    }
    /**
     * Stores obj unchanged as context; the caller picks its type to match the callbacks this
     * instance will receive.
     */
    public ConsentManager(Object obj)
    {
        context = obj;
    }

    @Override
    public void onFileSelected(String folder) {
        g00.k_2.f(folder, "folder");
        ContentChooserActivity activity = (ContentChooserActivity) context;
        // currentPath is set before the work on the next lines is launched, and that work is also
        // given the folder.
        activity.currentPath = folder;
        z00.e_2 c = s00.n0_2.a;
        s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new androidx.lifecycle.q_2(activity, folder, null, 2), 3);
    }

    /**
     * Builds the form and wraps it in a CallbackAdapter and then a DownloadDatabase, marks the
     * consent information, then hands the loading task to the loader's executor. ackListener goes
     * into both callbacks built below.
     */
    public void loadConsentForm(androidx.fragment.app.o0 activity, ClientSession ackListener) {
        FormSettings form = new FormBuilder(activity).build();
        CallbackAdapter cbAdapt = new CallbackAdapter();
        cbAdapt.target = form;
        DownloadDatabase db = new DownloadDatabase(cbAdapt);

        z2_2 consentInfo = (z2_2) context;
        x2_2 cartelDismiss = new x2_2(18, activity, ackListener);
        TaggedCallback failureCallback = new TaggedCallback(13, ackListener);

        // Update consent info
        synchronized (consentInfo.d) {
            consentInfo.g = true;
        }
        consentInfo.i = db;
        ((Queue) consentInfo.f.f.get()).add(System.currentTimeMillis());

        AudioThumbLoader loader = (AudioThumbLoader) consentInfo.b;
        androidx.media3.session.legacy.n_2 task = new androidx.media3.session.legacy.n_2(loader, activity, db, cartelDismiss, failureCallback, 2);
        ((Executor) loader.executor).execute(task);
    }

    /**
     * Returns true at the first permission reported as denied and checks no further; an empty list
     * gives false. For example, if A is granted and B is denied, the loop returns true at B.
     * context must be a Context.
     */
    public boolean hasMissingPermissions(String... permissions) {
        for (String permission : permissions) {
            if (ColorStateListLoader.checkPermission((Context)context, permission) == PackageManager.PERMISSION_DENIED) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void onBitmapReady(BitmapRequest request, Bitmap bitmap) {
        // context must be a Bitmap array with at least one slot; slot 0 is overwritten on each
        // delivery, so it holds the latest bitmap.
        Bitmap[] bitmapArr = (Bitmap[])context;
        bitmapArr[0] = bitmap;
    }

    @Override
    public void onDirectoryChanged(FolderChooserDialog fileChooserDialog) {
        // context must be a Uri whose path names a local file, and that file is deleted.
        new File(((Uri)context).getPath()).delete();
    }

    @Override
    public void onFolderSelected(String path) {
        g00.k_2.f(path, "path");
        // The chosen path goes back to the chooser activity as a File.
        ContentChooserActivity.setResultAndFinish((ContentChooserActivity) context, new File(path));
    }

    @Override
    public void onFilesCollected(List actualFiles, HashMap virtualMap, ArrayList fileNodes, List virtualFiles, List fileSizeEntries, long fileCount, long totalSize) {
        // Only actual files are converted; the virtual entries and the counts are ignored. Files
        // for which toFileItem returns null are skipped, so the list may gain fewer items than
        // actualFiles holds.
        for (File file : (List<File>) actualFiles)
        {
            IFileItem item = FileUtil2.toFileItem(file);
            if (item != null) {
                ((ArrayList) context).add(item);
            }
        }
    }

    @Override
    public void onFileSelected(FolderChooserDialog fileChooserDialog, Uri uri) {
    }

    @Override
    public void onError(BitmapRequest request, Exception exception) {
        exception.printStackTrace();
    }

    @Override
    public void onPathSelected(FolderChooserDialog fileChooserDialog, String path) {
        // The name uses the current time to the second, formatted in the default locale and time
        // zone.
        String dateStr = "crop_" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date()) + ".jpg";
        File destFile = new File(path, dateStr);
        Uri sourceUri = (Uri) this.context;
        FileUtil.copyUriToFile(sourceUri, destFile.getAbsolutePath());
        // The source is deleted only after the copy call returns, so its contents have already
        // been written to destFile.
        new File(sourceUri.getPath()).delete();
    }

    @Override
    public void onCancel() {
        // Finishes the chooser with null in place of a chosen file.
        ContentChooserActivity.setResultAndFinish((ContentChooserActivity) this.context, null);
    }

    @Override
    public void onProgress(int filesScanned, long currentProgress, int walkProgress) {

    }

    public ConsentManager(BaseAppCompatActivity baseAppCompatActivity) {
        // Keeping the application context rather than the activity keeps this instance from
        // holding the activity alive.
        context=baseAppCompatActivity.getApplicationContext();
    }

    public ConsentManager(Context context) {
        // The consent information is stored in both context and consentInformation, so consent
        // methods can read either field.
        z2_2 consentInformation = (z2_2) ((g7_2) com.google.android.gms.internal.consent_sdk.c_2.b(context).h).l();
        g00.k_2.e(consentInformation, "getConsentInformation(...)");
        this.context = consentInformation;
        this.consentInformation = consentInformation;
    }

    /** The consent information (held in context too) as the consent manager's callers read it. */
    public Object consentInformation;

    public static final Companion Companion = new Companion();

    /** Made once per process, from the application context. */
    public static final class Companion {
        /**
         * Double-checked locking: the volatile read outside the lock skips synchronizing once the
         * instance exists, and the second read inside the lock keeps two threads from both
         * constructing one.
         */
        public ConsentManager getInstance(Context context) {
            ConsentManager manager = instance;
            if (manager == null) {
                synchronized (ConsentManager.class) {
                    manager = instance;
                    if (manager == null) {
                        manager = new ConsentManager(context.getApplicationContext());
                        instance = manager;
                    }
                }
            }
            return manager;
        }
    }

    /**
     * Requests a consent information update; when it succeeds, the listener is told there was no
     * error, as the consent stand-in needs no form.
     */
    public final void gatherConsent(android.app.Activity activity, ResultCallback listener) {
        ((z2_2) this.consentInformation).c(activity, null,
                (com.google.android.ump.ConsentInformation.OnConsentInfoUpdateSuccessListener) () -> listener.deliver(null),
                null);
    }
}
