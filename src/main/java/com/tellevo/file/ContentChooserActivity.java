/*
 * Answers GET_CONTENT and PICK requests with a file chooser dialog that opens at a remembered
 * folder, and returns the picked file as a content URI through the app's file provider. Storage
 * access is checked on every resume: Android 11 and later need all-files access, older versions
 * the write-storage runtime permission. The chooser appears only once access is present, from
 * onResume or from a granted permission result. onNewIntent replaces the stored intent, and a
 * fragment tag keeps a single chooser on screen.
 */
package com.tellevo.file;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Environment;
import android.util.Log;

import app.browser.FileChooserDialog;
import app.compat.ColorStateListLoader;
import app.content.FileProviderUtils;
import app.core.FileUtil2;
import cn.talbetor.common.AppUtils;
import cn.talbetor.common.DeviceUtils;
import com.tellevo.base.BaseAppCompatActivity;

import java.io.File;
import java.util.Arrays;

public final class ContentChooserActivity extends BaseAppCompatActivity {
    public String currentPath;
    public Intent intent;
    public boolean needsPermission;
    /**
     * Set while the denial dialog is showing, so onResume does not request permission again behind
     * it; cleared when permission is granted.
     */
    public boolean permissionDialogShown;
    public ConsentManager permissionHelper;
    public static final String[] WRITE_PERMISSIONS = {"android.permission.WRITE_EXTERNAL_STORAGE"};

    /**
     * With a file, the result is -1 and carries a content URI under the fileprovider authority;
     * with null it is 0 with an empty intent. The activity finishes in both cases.
     */
    public static final void setResultAndFinish(ContentChooserActivity activity, File file) {
        Intent intent = new Intent();
        if (file != null) {
            Uri uriForFile = FileProviderUtils.getUriForFile(activity, "com.tellevo.file.fileprovider", file);
            intent.addFlags(1);
            intent.setData(uriForFile);
            activity.setResult(-1, intent);
        } else {
            activity.setResult(0, intent);
        }
        activity.finish();
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        this.permissionHelper = new ConsentManager(this);
        String defaultRootPath = FileUtil2.getDefaultRootPath();
        // The starting folder falls back to the default root path when ContentChooserPath was
        // never saved.
        this.currentPath = getSharedPreferences("DolphinAndroidCommon", 0).getString("ContentChooserPath", defaultRootPath);
        // The chooser is not shown here; onResume shows it after the access check.
        this.intent = getIntent();
    }

    @Override
    public final void onNewIntent(Intent intent) {
        g00.k_2.f(intent, "intent");
        super.onNewIntent(intent);
        this.intent = intent;
        showChooserFragment();
    }

    @Override
    public final void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        g00.k_2.f(permissions, "permissions");
        g00.k_2.f(grantResults, "grantResults");
        if (requestCode != 0) {
            super.onRequestPermissionsResult(requestCode, permissions, grantResults);
            return;
        }
        DeviceUtils.log("ContentChooserActivity", "got WRITE_EXTERNAL_STORAGE permission");
        // Only a first grant result of 0 counts as granted; an empty array falls through to the
        // denial branch.
        if (grantResults.length > 0 && grantResults[0] == 0) {
            this.permissionDialogShown = false;
            z00.e_2 scheduler = s00.n0_2.a;
            s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new StartupCoroutine(2, null, 0), 3);
            showChooserFragment();
            return;
        }
        int sdkInt = AppUtils.sdkInt;
        // Below Android 11 a denial always shows the help dialog; on 11 and later it shows only if
        // all-files access is still missing.
        if (DeviceUtils.isAndroid11OrLater() ? !Environment.isExternalStorageManager() : true) {
            this.permissionDialogShown = true;
            androidx.appcompat.app.n_2 builder = new androidx.appcompat.app.n_2(this);
            builder.y(R.string.permission_help_text);
            builder.z(R.string.exit, new ContentChooserDialogListener(this, 0));
            builder.D(R.string.setting, new ContentChooserDialogListener(this, 1));
            builder.G();
        }
    }

    @Override
    public final void onResume() {
        super.onResume();
        int sdkInt = AppUtils.sdkInt;
        // With all-files access on Android 11 or later, the runtime permission check is skipped.
        if (DeviceUtils.isAndroid11OrLater() ? Environment.isExternalStorageManager() : false) {
            this.needsPermission = true;
        } else {
            ConsentManager consentManager = this.permissionHelper;
            g00.k_2.c(consentManager);
            String[] strArr = WRITE_PERMISSIONS;
            if (consentManager.hasMissingPermissions(Arrays.copyOf(strArr, 1))) {
                this.needsPermission = false;
                // Older versions request with code 0, the only code onRequestPermissionsResult
                // handles itself; Android 11 and later go to the all-files access request instead.
                if (!this.permissionDialogShown) {
                    if (DeviceUtils.isAndroid11OrLater()) {
                        AppUtils.requestAllFilesAccess(this);
                    } else {
                        ColorStateListLoader.requestPermissions(this, strArr, 0);
                    }
                }
            } else {
                this.needsPermission = true;
            }
        }
        if (this.needsPermission) {
            showChooserFragment();
        }
    }

    public final void showChooserFragment() {
        if (this.intent == null) {
            Log.e("ContentChooserActivity", "intent is null");
            finish();
            return;
        }
        Intent intent = this.intent;
        g00.k_2.c(intent);
        // Any action other than GET_CONTENT or PICK finishes without calling setResult.
        if (!"android.intent.action.GET_CONTENT".equals(intent.getAction())) {
            Intent intent2 = this.intent;
            g00.k_2.c(intent2);
            if (!"android.intent.action.PICK".equals(intent2.getAction())) {
                Log.e("ContentChooserActivity", "NOT ACTION_GET_CONTENT");
                finish();
                return;
            }
        }
        // onResume, onNewIntent and a granted permission result can all call this, so a chooser
        // that is already attached is left as it is.
        if (getSupportFragmentManager().findFragmentByTag("ContentChooserFragment") != null) {
            return;
        }
        FileChooserDialog newInstance = FileChooserDialog.newInstance(getString(R.string.select), 0, this.currentPath, false);
        ConsentManager consentManager = new ConsentManager((Object) this);
        newInstance.listener = consentManager;
        androidx.fragment.app.FragmentManager supportFragmentManager = getSupportFragmentManager();
        g00.k_2.e(supportFragmentManager, "getSupportFragmentManager(...)");
        newInstance.show(supportFragmentManager, "ContentChooserFragment");
        // Running the transaction now attaches the fragment at once, so the tag lookup above finds
        // it on the next call.
        supportFragmentManager.executePendingTransactions();
    }
}
