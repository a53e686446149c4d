/*
 * Handles the click that starts creating a new item, choosing behavior by the type of the
 * fragment's current target. For a JsonServerFile, it first decides whether the folder accepts new
 * items. The Android data and obb roots, when refused, get a warning dialog; other folders get a
 * creation dialog inflated from new_alert. That dialog's input factory, radio listener, action
 * handler and dismiss listener share one CallbackHolder and CancelToken. BaseRemoteFile targets
 * are ignored. Any other target needs all-files access on Android R and later, a current path that
 * is a regular file is refused, and otherwise the current folder is opened through the fragment's
 * access-checked open.
 */
package app.ui2;

import android.app.Dialog;
import android.os.Environment;
import android.util.Log;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatRadioButton;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.core.widget.NestedScrollView;
import androidx.fragment.app.FragmentActivity;
import androidx.viewbinding.ViewBindings;

import app.core.FileUtil2;

import cn.talbetor.common.AppUtils;
import cn.talbetor.common.AppUtils2;
import cn.talbetor.common.FileUtil;
import cn.talbetor.common.SdkUtil;

import com.tellevo.file.MultiDispatcher;
import com.tellevo.file.R;
import com.tellevo.file.file.BaseRemoteFile;
import com.tellevo.file.file.HasPath;
import com.tellevo.file.file.JsonServerFile;

import app.dialog.CallbackDismissListener;
import app.dialog.DialogActionHandler;
import app.dialog.DismissClickListener;
import app.dialog.NewItemInputFactory;
import app.dialog.RadioCheckListener;

import app.dispatch5.Dispatcher;

import app.holder.CallbackHolder;

import tasks.CancelToken;

import java.io.File;

public final class NewItemClickListener implements View.OnClickListener {
    /**
     * The fragment whose target and currentPath decide the branch, and which supplies the activity
     * and dispatcher.
     */
    public final FileBrowserFragment2 owner;

    public NewItemClickListener(FileBrowserFragment2 owner) {
        this.owner = owner;
    }

    @Override
    public final void onClick(View view) {
        FileBrowserFragment2 fragment = this.owner;
        HasPath currentSource = fragment.target;
        if (currentSource instanceof JsonServerFile) {
            JsonServerFile jsonServerFile = (JsonServerFile) currentSource;
            FragmentActivity activity = fragment.getActivity();
            String folderPath = jsonServerFile.path;
            String normalizedPath = FileUtil.normalizePath(folderPath);
            String dataRoot = FileUtil.normalizePath(FileUtil.getAndroidDataRoot(activity));
            String obbRoot = FileUtil.normalizePath(FileUtil.getAndroidObbRoot(activity));
            // Android/data and Android/obb roots only allow creating items when access was granted
            boolean writable;
            // When busy is set, the data root is writable only if cacheEnabled is set and the obb
            // root only if ready is set; when busy is not set, both roots are refused. A null
            // normalized path and any other folder are writable.
            if (normalizedPath != null) {
                if (jsonServerFile.busy) {
                    if (normalizedPath.equals(dataRoot)) {
                        writable = jsonServerFile.cacheEnabled;
                    } else if (normalizedPath.equals(obbRoot)) {
                        writable = jsonServerFile.ready;
                    } else {
                        writable = true;
                    }
                } else if (normalizedPath.equals(dataRoot) || normalizedPath.equals(obbRoot)) {
                    writable = false;
                } else {
                    writable = true;
                }
            } else {
                writable = true;
            }
            // A refused folder shows a selectable multilingual warning and returns; with no
            // activity nothing is shown at all, since the dialog branch below also needs an
            // activity.
            if (activity != null && !writable) {
                String message = "\ud83d\udcc1\"" + folderPath
                        + "\nThis folder is protected, Files or folders are not allowed to be created in this directory.\nYou can create new files or folders in its subdirectories.\n\nCe dossier est prot\u00e9g\u00e9, les fichiers ou dossiers ne peuvent pas \u00eatre cr\u00e9\u00e9s dans ce r\u00e9pertoire.\nVous pouvez cr\u00e9er de nouveaux fichiers ou dossiers dans ses sous-r\u00e9pertoires.\n\n\u6b64\u8cc7\u6599\u593e\u53d7\u4fdd\u8b77\uff0c\u4e0d\u5141\u8a31\u5728\u6b64\u76ee\u9304\u4e2d\u5efa\u7acb\u6a94\u6848\u6216\u8cc7\u6599\u593e\u3002\n\u60a8\u53ef\u4ee5\u5728\u5176\u5b50\u76ee\u9304\u4e2d\u5efa\u7acb\u65b0\u6a94\u6848\u6216\u8cc7\u6599\u593e\u3002\n\n\u3053\u306e\u30d5\u30a9\u30eb\u30c0\u30fc\u306f\u4fdd\u8b77\u3055\u308c\u3066\u3044\u307e\u3059\u3002\u3053\u306e\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306b\u30d5\u30a1\u30a4\u30eb\u307e\u305f\u306f\u30d5\u30a9\u30eb\u30c0\u30fc\u3092\u4f5c\u6210\u3059\u308b\u3053\u3068\u306f\u3067\u304d\u307e\u305b\u3093\u3002\n\u305d\u306e\u30b5\u30d6\u30c7\u30a3\u30ec\u30af\u30c8\u30ea\u306b\u65b0\u3057\u3044\u30d5\u30a1\u30a4\u30eb\u307e\u305f\u306f\u30d5\u30a9\u30eb\u30c0\u3092\u4f5c\u6210\u3067\u304d\u307e\u3059\u3002\n\n\u8be5\u6587\u4ef6\u5939\u53d7\u4fdd\u62a4\uff0c\u4e0d\u5141\u8bb8\u5728\u6b64\u76ee\u5f55\u4e2d\u521b\u5efa\u6587\u4ef6\u6216\u6587\u4ef6\u5939\u3002\n\u60a8\u53ef\u4ee5\u5728\u5176\u5b50\u76ee\u5f55\u4e2d\u521b\u5efa\u65b0\u6587\u4ef6\u6216\u6587\u4ef6\u5939\u3002";
                g00.k_2.f(message, "txt");
                TextView textView = new TextView(activity);
                textView.setTextIsSelectable(true);
                textView.setText(message);
                kk.b builder = new kk.b(activity, R.style.RoundShapeTheme);
                builder.N(R.string.warning);
                int warningIcon = R.drawable.ic_warning_24dp;
                androidx.appcompat.app.j_2 params = (androidx.appcompat.app.j_2) builder.c;
                params.c = warningIcon;
                params.g = message;
                builder.L(android.R.string.ok, new DismissClickListener(5));
                Dialog dialog = builder.k();
                AppUtils2.setDialogBlur(dialog, 5, true);
                dialog.show();
                return;
            }
            if (activity != null) {
                // The target path is read again from fragment.target, which is the same
                // JsonServerFile checked above.
                String targetPath = fragment.target.getPath();
                g00.k_2.e(targetPath, "getPath(...)");
                Dispatcher dispatcher = new Dispatcher(24, fragment);
                CancelToken cancelToken = new CancelToken();
                // Each required child view is looked up in order, and missingId is advanced before
                // every lookup, so when one is absent the exception below names that exact view.
                View alertView = activity.getLayoutInflater().inflate(R.layout.new_alert, null, false);
                int missingId = R.id.cpBar;
                ContentLoadingProgressBar contentLoadingProgressBar = (ContentLoadingProgressBar) ViewBindings.findChildViewById(alertView, missingId);
                if (contentLoadingProgressBar != null) {
                    missingId = R.id.ll;
                    if (((LinearLayout) ViewBindings.findChildViewById(alertView, missingId)) != null) {
                        missingId = R.id.new_radio;
                        RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(alertView, missingId);
                        if (radioGroup != null) {
                            missingId = R.id.new_view;
                            if (((AppCompatTextView) ViewBindings.findChildViewById(alertView, missingId)) != null) {
                                missingId = R.id.newdir_radio;
                                if (((AppCompatRadioButton) ViewBindings.findChildViewById(alertView, missingId)) != null) {
                                    missingId = R.id.newfile_radio;
                                    if (((AppCompatRadioButton) ViewBindings.findChildViewById(alertView, missingId)) != null) {
                                        missingId = R.id.nomedia_radio;
                                        AppCompatRadioButton appCompatRadioButton = (AppCompatRadioButton) ViewBindings.findChildViewById(alertView, missingId);
                                        if (appCompatRadioButton != null) {
                                            missingId = R.id.switcher;
                                            TextSwitcher textSwitcher = (TextSwitcher) ViewBindings.findChildViewById(alertView, missingId);
                                            if (textSwitcher != null) {
                                                missingId = R.id.tvWarning;
                                                AppCompatTextView appCompatTextView = (AppCompatTextView) ViewBindings.findChildViewById(alertView, missingId);
                                                if (appCompatTextView != null) {
                                                    NestedScrollView nestedScrollView = (NestedScrollView) alertView;
                                                    // The holder bundles the progress bar, radio group,
                                                    // switcher and warning text, so the input factory,
                                                    // radio listener and action handler all work on the
                                                    // same views.
                                                    CallbackHolder callbackHolder = new CallbackHolder();
                                                    callbackHolder.primary = contentLoadingProgressBar;
                                                    callbackHolder.secondary = radioGroup;
                                                    callbackHolder.tertiary = textSwitcher;
                                                    callbackHolder.quaternary = appCompatTextView;
                                                    // dialogRef is created empty and handed to the input
                                                    // factory before the dialog exists; it is filled
                                                    // after the dialog is built, so later callbacks can
                                                    // reach the dialog through it.
                                                    g00.v_2 dialogRef = new g00.v_2(0);
                                                    // 8 is View.GONE, so the nomedia option is removed
                                                    // from the layout.
                                                    appCompatRadioButton.setVisibility(8);
                                                    textSwitcher.setFactory(new NewItemInputFactory(activity, jsonServerFile, dialogRef, callbackHolder, targetPath, cancelToken));
                                                    textSwitcher.setInAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_in));
                                                    textSwitcher.setOutAnimation(AnimationUtils.loadAnimation(activity, android.R.anim.fade_out));
                                                    radioGroup.setOnCheckedChangeListener(new RadioCheckListener(0, callbackHolder));
                                                    // The same cancelToken goes to the input factory,
                                                    // the dismiss listener and the action handler, so
                                                    // all three share one cancellation state.
                                                    m8.e_2 dialogBuilder = new m8.e_2(activity);
                                                    dialogBuilder.e(R.drawable.ic_add_gray);
                                                    dialogBuilder.m(R.string.str_new);
                                                    dialogBuilder.d(nestedScrollView, false);
                                                    dialogBuilder.G = false;
                                                    dialogBuilder.N = new CallbackDismissListener(cancelToken, 2);
                                                    dialogBuilder.k(R.string.ok);
                                                    dialogBuilder.v = new DialogActionHandler(callbackHolder, targetPath, jsonServerFile, cancelToken, dispatcher);
                                                    dialogBuilder.j(android.R.string.cancel);
                                                    dialogBuilder.w = new MultiDispatcher(18);
                                                    m8.k_2 newDialog = dialogBuilder.a();
                                                    dialogRef.a = newDialog;
                                                    dialogRef.element = newDialog;
                                                    AppUtils2.setDialogBlur(newDialog, 5, true);
                                                    // The dialog is shown through dialogRef; both paths
                                                    // return, so the exception below is reached only
                                                    // when a required view is missing.
                                                    m8.k_2 shownDialog = (m8.k_2) dialogRef.a;
                                                    if (shownDialog != null) {
                                                        shownDialog.show();
                                                        return;
                                                    }
                                                    return;
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
                throw new NullPointerException("Missing required view with ID: ".concat(alertView.getResources().getResourceName(missingId)));
            }
        } else if (currentSource instanceof BaseRemoteFile) {
            // Targets of type BaseRemoteFile get no action.
            return;
        } else {
            // On Android R and later without all-files access, an attached fragment requests that
            // access and stops; a detached fragment skips the request and continues.
            if (SdkUtil.isAtLeastR() && !Environment.isExternalStorageManager() && fragment.isAdded()) {
                AppUtils.requestAllFilesAccess(fragment.getActivity());
                return;
            }
            // A current path that exists and is a regular file is refused with a toast; a path
            // that does not exist is not refused and still goes to the open call.
            if (FileUtil2.pathExists(fragment.currentPath)) {
                String currentPath = fragment.currentPath;
                if (new File(currentPath).isFile()) {
                    Log.i("FVFrag", "isFile: " + fragment.currentPath);
                    fragment.showLongToast("Not support");
                    return;
                }
            }
            // The folder is opened through the fragment's access check, with a FileItemListener
            // built from the fragment and code 1.
            fragment.openFolderWithAccessCheck(fragment.currentPath, new FileItemListener(fragment, 1));
            return;
        }
    }
}
