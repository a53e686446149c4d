/*
 * One class implements several unrelated callback interfaces, and the single target field holds a
 * different type depending on the constructor and the callback in use: a ContentChooserActivity
 * for choose and path events, a Uri for crop-save folder events, an ArrayList for scan results, a
 * one-element Bitmap array for image loads, a Context for permission checks, and consent
 * information for the consent form. Each callback casts target to the type it expects, so calling
 * one on an instance built for another throws ClassCastException.
 */
package com.tellevo.file;

import dramerex.w2_2;

import android.content.Context;
import android.graphics.Bitmap;
import android.net.Uri;

import app.task.SwitchingCallback;

import app.ui.FolderSelectDialog;
import app.ui.FolderSelectListener;
import app.ui.StatusCallback;

import app.ui2.MultiAdapter;

import app.crypto.gcm.Address;

import cn.talbetor.common.FileUtil;

import collect.TypedDelegate;

import com.tellevo.file.aidl.IFileItem;
import com.google.android.gms.internal.consent_sdk.h7_2;
import com.google.android.gms.internal.consent_sdk.z2_2;

import runtime.Intrinsics;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

public final class ContentChooserCallbacks implements StatusCallback, cn.talbetor.common.ScanListener, images.BitmapCallback, FolderSelectListener {
    public static final scan.ScanState sharedFactory = new scan.ScanState(3);
    public static volatile ContentChooserCallbacks instance;

    public final Object target; // Meaning depends on the callback in use

    public ContentChooserCallbacks(Object target) {
        this.target = target;
    }

    @Override
    public void onFinished() {
        ContentChooserActivity.setResultAndFinish((ContentChooserActivity) target, null);
    }

    @Override
    public void onCancelled(FolderSelectDialog dialog) {
        // Cancelling the folder dialog deletes the temporary file behind the Uri.
        new File(((Uri) target).getPath()).delete();
    }

    @Override
    public void onMessage(String path) {
        Intrinsics.checkNotNullParameter(path, "path");
        ContentChooserActivity.setResultAndFinish((ContentChooserActivity) target, new File(path));
    }

    @Override
    public void onUriSelected(FolderSelectDialog dialog, Uri uri) {

    }

    @Override
    public void onFolderSelected(FolderSelectDialog dialog, String path) {
        // The name is built from the current time to the second, so two saves into the same folder
        // within one second produce the same name.
        String filename = "crop_" + new SimpleDateFormat("yyyy-MM-dd-HH-mm-ss").format(new Date(System.currentTimeMillis())) + ".jpg";
        File file = new File(path, filename);
        Uri uri = (Uri) target;
        FileUtil.copyUriToFile(uri, file.getAbsolutePath());
        // The file behind the source Uri is deleted once copyUriToFile returns.
        new File(uri.getPath()).delete();
    }

    @Override
    public void onPathChanged(String selectedFolder) {
        Intrinsics.checkNotNullParameter(selectedFolder, "folder");
        ContentChooserActivity activity = (ContentChooserActivity) target;
        // The folder is recorded on the activity before the background job is launched.
        activity.currentPath = selectedFolder;
        scheduling.SchedulerDispatcher dispatcher = async.DispatcherHolder.defaultDispatcher;

        // The job is launched on a scope built from the IO dispatcher instance.
        async.Scopes.launch(async.Scopes.scopeOf(scheduling.IoDispatcher.instance), null, null, new androidx.lifecycle.q_2(activity, selectedFolder, null, 2), 3);
    }

    @Override
    public void onScanFinished(List path, HashMap sizeMap, ArrayList statusMap, List list2, List list3, long num1, long num2) {
        // Only the path list is used; files that toFileItem maps to null are skipped.
        for (File file : (List<File>)path) {
            IFileItem item = compat.ByteWiper.toFileItem(file);
            if (item != null) {
                ArrayList<IFileItem> items = (ArrayList<IFileItem>)this.target;
                items.add(item);
            }
        }
    }

    @Override
    public void onProgress(int progress, long status, int fail) {
        // No-op
    }

    @Override
    public void onLoaded(requests.ImageRequest request, Bitmap bitmap) {
        Bitmap[] bitmaps = (Bitmap[]) target;
        // Slot 0 is written so that the caller holding the array can read the loaded bitmap.
        bitmaps[0] = bitmap;
    }

    @Override
    public void onFailed(requests.ImageRequest request, Exception ex) {
        ex.printStackTrace();
    }

    /**
     * Returns true as soon as any permission reports status -1, and false when none does or when
     * no permissions are given.
     */
    public boolean isAnyPermissionMissing(String... permissions) {
        Context ctx = (Context) target;
        for (String perm : permissions) {
            if (access.PermissionStatus.of(ctx, perm) == -1) {
                return true;
            }
        }
        return false;
    }

    public void loadConsentForm(androidx.fragment.app.o0 listener, ResultCallback callback) {
        TypedDelegate eventBus = new TypedDelegate(listener);
        final consent.ConsentInfo consentInfo = eventBus.getConsentInfo();

        MultiAdapter listenerWrapper = new MultiAdapter(12);
        listenerWrapper.target = consentInfo;

        // target must hold the consent information set by the Context constructor, since it is
        // cast to receive the request.
        Address formCallback = new Address(listenerWrapper);
        final w2_2 wrapped1 = new w2_2(18, listener, callback);
        final SwitchingCallback errorRef = new SwitchingCallback(14, callback);
        ((com.google.android.gms.internal.consent_sdk.z2_2) target).c(listener, formCallback, wrapped1, errorRef);
    }

    public ContentChooserCallbacks(Context context) {
        // Fetches the consent information from the context; the check throws if it is null.
        z2_2 consentInformation = (z2_2) ((h7_2) com.google.android.gms.internal.consent_sdk.c_2.b(context).h).l();
        Intrinsics.checkNotNullExpressionValue(consentInformation, "getConsentInformation(...)");
        this.target = consentInformation;
    }

    public ContentChooserCallbacks(com.tellevo.base.BaseActivity activity) {
        // Keeps the application context rather than the activity.
        this.target = activity.getApplicationContext();
    }
}
