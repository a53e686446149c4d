/*
 * Builds a properties dialog for an installed app. The fragment arguments carry free-form property
 * text, an optional package name and an optional file path, and setFileInfo can add location, size
 * and time strings to them. onCreateDialog starts a file-info request for the path. It then
 * resolves the package's APK, shows its version, SDK levels and installer above the property text,
 * and fills fields for package name, location, size and last-modified time. When the location is
 * readable, a copy button caches that path under a random UUID, launches a copy request with that
 * key and opens a folder picker.
 */
package com.tellevo.app;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.os.ParcelUuid;
import android.support.v4.media.u52c_2;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;

import cn.talbetor.base.BaseDialogFragment;
import cn.talbetor.common.FileUtil;
import cn.talbetor.model.FilesList;

import com.tellevo.file.R;
import com.tellevo.file.fragment.CutCopyDialogFragment;
import com.tellevo.file.fragment.ThumbnailLoader;
import com.foxykeep.datadroid.requestmanager.Request;

import java.io.File;
import java.util.ArrayList;
import java.util.UUID;

import files.FileExtensionReader;

import apk.AppPackageInfo;

import cache.FilesListCache;

import util.VersionUtils;

import androidx.annotation.NonNull;

import requests.MediaRequests;

import dialog.DialogBuilder;

public class AppPropertyDialogFragment extends BaseDialogFragment {

    /**
     * Argument key for the free-form text that is appended after the app details in the info
     * block.
     */
    private static final String KEY_PROPERTY = "property";
    private static final String PARAM_PKG_NAME = "pkg";
    private static final String PARAM_FILE_PATH = "filePath";
    public static final String KEY_FILE_MD5 = "key_file_md5";
    /**
     * The location, length and last-modified keys are written by setFileInfo and read back by
     * onCreateDialog, so they only show up if setFileInfo runs before the dialog is created.
     */
    public static final String KEY_FILE_LOCATION_PATH = "key_file_location_path";
    public static final String KEY_FILE_TYPE = "key_file_type";
    public static final String KEY_FILE_LENGTH = "key_file_length";
    public static final String KEY_FILE_LAST_MODIFIED_TIME = "key_lastModifiedTime";
    public static final String KEY_FILE_SHA1 = "key_file_sha1";


    /**
     * A null pkg or path is left out of the bundle, so getString returns null for it later.
     * Without a path, no file-info request is launched. The property is stored even when null.
     */
    public static AppPropertyDialogFragment newInstance(String propery,String pkg,String path) {
        AppPropertyDialogFragment fragment = new AppPropertyDialogFragment();

        Bundle args = new Bundle();
        args.putString(KEY_PROPERTY, propery);
        if (pkg != null) {
            args.putString(PARAM_PKG_NAME,pkg);
        }
        if (path != null) {
            args.putString(PARAM_FILE_PATH,path);
        }
        fragment.setArguments(args);

        return fragment;
    }

    /**
     * Request results are not handled here, so the file-info request does not change the dialog.
     * Location, size and time reach it only through setFileInfo.
     */
    @Override
    public void onRequestSuccess(Request request, Bundle resultData) {

    }

    @Override
    public void onRequestFailed(Request request, Bundle resultData, int requestStatus) {

    }
    /**
     * Returns the label of an installed package, or null when the lookup fails.
     * NameNotFoundException is swallowed, which leaves info null and takes the null branch.
     */
    public CharSequence getAppName(Context context, String packageName) {
        PackageManager pm = null;
        ApplicationInfo info = null;
        try
        {
            pm = context.getPackageManager();
            info = pm.getApplicationInfo(packageName, 0);
        }
        catch (PackageManager.NameNotFoundException e)
        {
        }
        if (pm != null && info != null)
        {
            return pm.getApplicationLabel(info);
        }
        return null;
    }
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no attached activity there is nothing to inflate against, so the base class builds
        // the dialog.
        Context context = getActivity();
        if (context != null) {
            Bundle bundle = getArguments();
            String property=null;
            String packageName=null;
            String fileLocationPath = null;
            String fileLenth = null;
            String lastModifiedTime = null;
            if (bundle != null) {
                property = bundle.getString(KEY_PROPERTY);
                String fileName = bundle.getString(PARAM_FILE_PATH);
                packageName = bundle.getString(PARAM_PKG_NAME);
                lastModifiedTime = bundle.getString(KEY_FILE_LAST_MODIFIED_TIME);
                fileLenth = bundle.getString(KEY_FILE_LENGTH);
                fileLocationPath = bundle.getString(KEY_FILE_LOCATION_PATH);
                // The file-info request is started only when a path argument was given.
                if (fileName != null) {
                    Request request = MediaRequests.fileInfoRequest(fileName);
                    launchRequest(request);
                }
            }
            // The APK path is derived from the package name, which may be null when no pkg
            // argument was passed. It also serves as the fallback location below.
            final String apkPath = FileUtil.getApkPath(context,packageName);
            AppPackageInfo appPackageInfo = FileUtil.getPackageInfo(apkPath);
            LayoutInflater inflater=LayoutInflater.from(context);
            View view = inflater.inflate(R.layout.dialog_fragment_app_property, null);
            TextView textViewInfo= (TextView) view.findViewById(divstar.ico4a.R.id.info);
            StringBuffer stringBuffer = new StringBuffer();
            // When the APK cannot be parsed, the whole version, SDK and installer block is skipped
            // and only the property text is shown.
            if (null != appPackageInfo) {
                stringBuffer.append(u52c_2.Ϳ("versionName:").append(appPackageInfo.getVersionName()).toString());
                stringBuffer.append('\n');
                stringBuffer.append("versionCode:"+appPackageInfo.getVersionCode());
                stringBuffer.append('\n');
                // 2 is the fallback for each SDK level. A missing or non-numeric value makes
                // parseInt throw, which leaves 2, and the later ">2" checks then drop that line.
                // For example, minSdk "21" prints "minSdkVersion:21(name)", while an absent maxSdk
                // stays 2 and prints nothing.
                int minSdkVersionInt = 2;
                int targetSdkVersionInt = 2;
                int maxSdkVersionInt = 2;
                String minSdkVersion = appPackageInfo.getMinSdk();
                try {
                    minSdkVersionInt = Integer.parseInt(minSdkVersion);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                String targetSdkVersion = appPackageInfo.getTargetSdk();
                try {
                    targetSdkVersionInt = Integer.parseInt(targetSdkVersion);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                String maxSdkVersion = appPackageInfo.getMaxSdk();
                try {
                    maxSdkVersionInt = Integer.parseInt(maxSdkVersion);
                } catch (NumberFormatException e) {
                    e.printStackTrace();
                } catch (Throwable e) {
                    e.printStackTrace();
                }
                String minSdkName = VersionUtils.getSdkName(minSdkVersionInt);
                String targetSdkName = VersionUtils.getSdkName(targetSdkVersionInt);
                // Lines are appended in the order target, min, then max. Each appears only when
                // its parse produced a value above the fallback.
                if (targetSdkVersionInt>2) {
                    stringBuffer.append("targetSdkVersion:" + targetSdkVersionInt + "(" + targetSdkName + ")");
                    stringBuffer.append('\n');
                }
                if (minSdkVersionInt>2) {
                    stringBuffer.append("minSdkVersion:" + minSdkVersionInt + "(" + minSdkName + ")");
                    stringBuffer.append('\n');
                }
                if (maxSdkVersionInt>2) {
                    stringBuffer.append(
                            android.support.v4.media.u37f_2.Ϳ("maxSdkVersion:",maxSdkVersionInt,"(")

                            .append(VersionUtils.getSdkName(maxSdkVersionInt)).append(")").toString());
                    stringBuffer.append('\n');
                }
                // TextUtils.isEmpty covers both a null and an empty installer name, so apps with
                // no recorded installer get no "Install from" line.
                PackageManager packageManager = context.getPackageManager();
                String installer = packageManager.getInstallerPackageName(packageName);
                if (TextUtils.isEmpty(installer) == false) {
                    // The installer's label is written directly followed by its package name. When
                    // the installer has no label, the package name is shown alone.
                    CharSequence installerName = getAppName(context,installer);
                    stringBuffer.append(u52c_2.Ϳ("Install from:")

                    .append(TextUtils.isEmpty(installerName)?installer:(installerName.toString()+installer)).toString());
                    stringBuffer.append('\n');
                }
            }
            // The property text always ends the info block, whether or not the app details were
            // added above it.
            stringBuffer.append(property);        //资源属性
            textViewInfo.setText(stringBuffer.toString());
            EditText packageNameEditText = (EditText) view.findViewById(R.id.packagename);
            packageNameEditText.setText(packageName);
            EditText fileLoaction = (EditText)view.findViewById(R.id.fileLocationPath);
            // Prefers a location stored by setFileInfo and otherwise uses the APK path resolved
            // from the package name.
            String location = fileLocationPath;
            if (location == null) {
                location = apkPath;
            }
            // The copy button works only for a readable location and is hidden otherwise.
            if (FileExtensionReader.isReadable(location)) {
                // The anonymous click listener needs a final copy of the location.
                final String path = location;
                new File(location);
                view.findViewById(R.id.copyApk).setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // The copy request carries only the UUID, so the one-path list must be put
                        // in FilesListCache under that key before the request is launched.
                        UUID uuid = UUID.randomUUID();
                        FilesList filesList = new FilesList();
                        ArrayList<String> list = new ArrayList<String>(1);
                        list.add(path);
                        filesList.files = list;
                        FilesListCache.getInstance().put(uuid, filesList);
                        launchRequest(MediaRequests.copyApkRequest(new ParcelUuid(uuid)));
                        // The folder picker opens at the default folder. Choosing a folder shows
                        // CutCopyDialogFragment for that directory with false, and cancelling does
                        // nothing.
                        ThumbnailLoader dlg = ThumbnailLoader.newInstance(getString(R.string.copy_to), FileUtil.getDefaultFolder());
                        dlg.setOnFolderSelectedListener(new ThumbnailLoader.OnFolderSelectedListener() {
                            @Override
                            public void onFolderSelected(@NonNull ThumbnailLoader dialog, @NonNull String dir) {
                                CutCopyDialogFragment.newInstance(dir, false).show(getChildFragmentManager(), "copyApkDialogFragment");
                            }

                            @Override
                            public void onCancelled(@NonNull ThumbnailLoader dialog) {

                            }
                        });
                        dlg.show(getChildFragmentManager(), "copyApkChooseFolder");
                    }
                });
            } else {
                view.findViewById(R.id.copyApk).setVisibility(View.GONE);
            }
            // The location field shows whichever path was chosen above, even when the copy button
            // is hidden.
            fileLoaction.setText(location);
            EditText editTextLength = (EditText) view.findViewById(R.id.fileSize);
            editTextLength.setText(fileLenth);
            EditText editText = (EditText)view.findViewById(R.id.lastModified);
            editText.setText(lastModifiedTime);
            // The icon is set through the builder's params before create, so the dialog is built
            // with it.
            DialogBuilder builder = new DialogBuilder(context,R.style.RoundShapeTheme);
            builder.params.iconId = R.drawable.ic_info;
            AlertDialog dialog=builder
                    .setTitle(R.string.properties)
                    .setView(view)
                    .setPositiveButton(R.string.alert_dialog_ok, new DialogInterface.OnClickListener() {

                        @Override
                        public void onClick(DialogInterface dialog, int which) {
                            // OK only dismisses. Edits made in the text fields are not read back
                            // anywhere.
                            dialog.dismiss();
                        }
                    })
                    .create();
            blurDimDialog(dialog,5,true);
            return dialog;
        }
        return super.onCreateDialog(savedInstanceState);
    }
    /**
     * Writes into the existing arguments bundle, so the fragment must have been created through
     * newInstance. Every put is guarded by length: a null length stores nothing, including the
     * location and time.
     */
    public void setFileInfo(String location,String length,String lastModifiedTime) {
        Bundle bundle = getArguments();
        if (length != null) {
            bundle.putString(KEY_FILE_LOCATION_PATH, location);
        }
        if (length != null) {
            bundle.putString(KEY_FILE_LENGTH, length);
        }
        if (length != null) {
            bundle.putString(KEY_FILE_LAST_MODIFIED_TIME, lastModifiedTime);
        }
    }
}
