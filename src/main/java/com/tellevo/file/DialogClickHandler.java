/*
 * Dispatches a dialog click to one of many hosts. The kind fixed at construction picks a switch
 * branch, and target is cast to the type that branch expects. A kind paired with the wrong target
 * type therefore fails with ClassCastException only when the button is clicked. Branches 0, 1, 2,
 * 4, 7, 9, 15 and the default dismiss the dialog themselves after acting; the others leave the
 * dialog to the host or to the finishing activity. The clicked position i is read only by kinds 1
 * and 11.
 */
package com.tellevo.file;

import dramerex.DialogOkListener;

import android.content.DialogInterface;
import android.content.Intent;
import android.os.ParcelUuid;
import android.text.TextUtils;
import android.util.Log;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import app.ui3.ActionCallback;
import cancellation.CancelToken;

import cn.talbetor.common.CommonUtil;
import cn.talbetor.common.FastFileVisitor;
import cn.talbetor.greendao.FileItem;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.activity.IntentChooser;
import com.tellevo.file.fragment.FavoriteDialogFragment;
import com.tellevo.file.fragment.open.OpenSelectDialogFragment;

import archive.DeleteFilesTask;
import app.editor.BaseEditorActivity;
import app.ui.CameraPermissionFragment;
import app.ui.ClickDialogHost;
import app.ui.ProgressDialogHost;
import app.ui.RequestFragment;
import app.ui.StatusCallback;
import app.ui2.StorageAccessDialogFragment;
import app.ui.TaskDialogHost;
import holder.ActivityHolder;
import app.drive.ui.InputDialogHost;
import app.drive.ui.InputResultListener;
import items.FileItemHolder;
import app.crypto.misc.PermissionRequester;
import app.drive.DriveFailureListener;
import app.drive.DriveOpCallback;
import app.drive.DriveParentsRunnable;
import app.drive.DriveRepository;
import app.drive.DriveViewModel;
import app.drive.FolderPickerDialog;
import app.holder.FileHelper;
import app.cache.scan.FileScanner;
import compat.ByteWiper;

import java.io.File;
import java.io.IOException;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

public final class DialogClickHandler implements DialogInterface.OnClickListener {
    public final int kind;
    public final Object target;

    /**
     * Kind must match the target's type as cast in onClick. Kinds above 15 fall to the default
     * branch, which expects an InputDialogHost.
     */
    public DialogClickHandler(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int kind = this.kind;
        Object target = this.target;
        switch (kind) {
            case 0:
                Whale whale = (Whale) target;
                CommonUtil.handleAction(whale);
                dialogInterface.dismiss();
                break;
            case 1:
                DialogOkListener listener = (DialogOkListener) target;
                // Forwards both the dialog and the clicked index to the wrapped listener, then
                // dismisses regardless of what the listener did.
                listener.onClick(dialogInterface, i);
                dialogInterface.dismiss();
                break;
            case 2:
                CancelToken cancel = (CancelToken) target;
                // The token is cancelled before dismissal, so cancellation is requested even if
                // dismissing triggers further callbacks.
                cancel.cancel();
                dialogInterface.dismiss();
                break;
            case 3:
                BaseEditorActivity fragment = (BaseEditorActivity) target;
                // No dismiss here; the editor host decides what happens to the dialog.
                fragment.onEditorReady();
                break;
            case 4:
                ClickDialogHost fragment1 = (ClickDialogHost) target;
                h00.k_2.f(dialogInterface, "dialog");
                fragment1.onConfirm();
                dialogInterface.dismiss();
                break;
            case 5:
                RequestFragment fragment2 = (RequestFragment) target;
                DeleteFilesTask task = fragment2.downloadTask;
                if (task != null) {
                    // The listener is cleared before cancel(false), so callbacks routed through
                    // listener no longer reach this fragment.
                    task.listener = null;
                    task.cancel(false);
                }
                // The flag only chooses request type 98 or 100. Both requests carry the same
                // filePathList id and go through sendRequest.
                if (fragment2.useRequest98) {
                    ParcelUuid parcelUuid = fragment2.filePathListId;
                    Request request = new Request(98);
                    request.put("filePathList", parcelUuid);
                    fragment2.sendRequest(request);
                } else {
                    ParcelUuid parcelUuid2 = fragment2.filePathListId;
                    Request request2 = new Request(100);
                    request2.put("filePathList", parcelUuid2);
                    fragment2.sendRequest(request2);
                }
                break;
            case 6:
                FavoriteDialogFragment fragment3 = (FavoriteDialogFragment) target;
                fragment3.z(false, false);
                break;
            case 7:
                TaskDialogHost fragment4 = (TaskDialogHost) target;
                // A null dialog skips dismissal, but the finish callback still runs when it is
                // set.
                if (dialogInterface != null) {
                    dialogInterface.dismiss();
                }
                StatusCallback doOnFinally = fragment4.statusCallback;
                if (doOnFinally != null) {
                    doOnFinally.onFinished();
                    break;
                }
                break;
            case 8:
                CameraPermissionFragment fragment5 = (CameraPermissionFragment) target;
                Fragment host = fragment5;
                // getString needs an attached fragment, so a click on a detached fragment does
                // nothing. The camera permission request uses request code 235 together with the
                // rationale and the platform ok and cancel labels.
                if (host.isAdded()) {
                    String rationale = host.getString(R.string.rationale_camera);
                    h00.k_2.e(rationale, "getString(...)");
                    String perm = "android.permission.CAMERA";
                    String[] strArray = {perm};
                    va0.b permissionHelper = new va0.b(1, host);
                    String ok = permissionHelper.b().getString(android.R.string.ok);
                    String cancelText = permissionHelper.b().getString(android.R.string.cancel);
                    PermissionRequester.request(new ua0.c_2(permissionHelper, strArray, 235, rationale, ok, cancelText));
                }
                break;
            case 9:
                ProgressDialogHost fragment6 = (ProgressDialogHost) target;
                FastFileVisitor cleanupProvider = fragment6.fileVisitor;
                // Either worker may be absent. Each one present is cancelled before the dialog
                // closes.
                if (cleanupProvider != null) {
                    cleanupProvider.cancel();
                }
                FileScanner entry = fragment6.fileScanner;
                if (entry != null) {
                    entry.cancel();
                }
                dialogInterface.dismiss();
                break;
            case 10:
                StorageAccessDialogFragment fragment7 = (StorageAccessDialogFragment) target;
                // Uses the parent fragment when there is one, otherwise the dialog fragment
                // itself. That fragment launches the tree picker and receives its result.
                Fragment workerInfo = fragment7.getParentFragment();
                if (workerInfo == null) {
                    workerInfo = fragment7;
                }
                String externalSDPath = fragment7.path;
                if (workerInfo.getActivity() != null) {
                    workerInfo.getActivity();
                    // A null or empty path skips the whole storage check and nothing is launched.
                    String length = TextUtils.isEmpty(externalSDPath) ? null : externalSDPath;
                    if (length != null) {
                        if (!length.equals(vFISHv.getInstance().getExternalSD())) {
                            // Stops unless the path lies under one of the known storage roots
                            HashSet observer = ByteWiper.getStoragePaths(workerInfo.getActivity());
                            Iterator workerDataClass = observer.iterator();
                            String exitCode;
                            String print;
                            String canonicalTarget;
                            do {
                                if (!workerDataClass.hasNext()) {
                                    return;
                                }
                                exitCode = (String) workerDataClass.next();
                                boolean startsWith = externalSDPath.startsWith(exitCode);
                                if (startsWith) {
                                    break;
                                }
                                File tag = new File(exitCode);
                                try {
                                    print = tag.getCanonicalPath();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                    print = null;
                                }
                                File format = new File(externalSDPath);
                                canonicalTarget = externalSDPath;
                                try {
                                    canonicalTarget = format.getCanonicalPath();
                                } catch (IOException e) {
                                    e.printStackTrace();
                                }
                            } while (TextUtils.isEmpty(print) || !canonicalTarget.startsWith(print));
                        }
                        Log.i("FileUtil", "ExternalSDPath: " + externalSDPath);
                        File file2 = new File(externalSDPath);
                        try {
                            // A directory that is already readable and writable needs no grant, so
                            // the branch ends without the picker. An exception thrown by these
                            // checks is ignored and leads to the picker instead.
                            if (file2.canRead() && file2.canWrite() && file2.isDirectory()) {
                                return;
                            }
                        } catch (Exception e2) {
                        }
                        // Asks the user to choose a document tree. The result comes back to
                        // workerInfo under request code 101.
                        Intent intent = new Intent("android.intent.action.OPEN_DOCUMENT_TREE");
                        try {
                            workerInfo.startActivityForResult(intent, 101);
                        } catch (Exception e3) {
                            // If launching fails, logs whether any activity could handle the
                            // intent, then prints the stack trace.
                            FragmentActivity activity = workerInfo.getActivity();
                            boolean remove = ByteWiper.isIntentAvailable(activity, intent);
                            if (!remove) {
                                Log.e("FileUtil", "intent is NOT available");
                            }
                            e3.printStackTrace();
                        }
                    }
                }
                break;
            case 11:
                h00.t_2 selection = (h00.t_2) target;
                // Records the clicked position i in the target's a field. The dialog stays open.
                selection.a = i;
                break;
            case 12:
                OpenSelectDialogFragment fragment8 = (OpenSelectDialogFragment) target;
                fragment8.z(false, false);
                break;
            case 13:
                ActivityHolder onReceive = (ActivityHolder) target;
                // Finishes the activity held by the holder; the dialog goes away with it.
                onReceive.activity.finish();
                break;
            case 14:
                IntentChooser activity1 = (IntentChooser) target;
                activity1.finish();
                break;
            case 15:
                FolderPickerDialog fragment9 = (FolderPickerDialog) target;
                h00.k_2.f(dialogInterface, "dialogInterface");
                // Renaming needs both a new name and an item holder. Without either, the click
                // only dismisses.
                String newNames = fragment9.currentFolderId;
                if (newNames != null) {
                    FileHelper itemHolder = fragment9.listBinding;
                    if (itemHolder != null) {
                        DriveViewModel onTransact = (DriveViewModel) itemHolder.second;
                        StringBuilder nameBuilder = new StringBuilder();
                        FileItem fileItem = (FileItem) itemHolder.first;
                        // Each parent entry is appended followed by a comma. For example, parents
                        // a and b build "a,b,".
                        List parents = fileItem.parents;
                        if (parents != null) {
                            Iterator it = parents.iterator();
                            while (it.hasNext()) {
                                String next = (String) it.next();
                                nameBuilder.append(next);
                                nameBuilder.append(",");
                            }
                        }
                        if (nameBuilder.length() > 0) {
                            nameBuilder.setLength(nameBuilder.length() - 1);
                        }
                        String parentIds = nameBuilder.toString();
                        if (parentIds != null) {
                            String oldName = fileItem.getAbsPath();
                            h00.k_2.e(oldName, "getAbsPath(...)");
                            DriveRepository ownProcessService = onTransact.repository;
                            if (ownProcessService != null) {
                                kj.j_2 workerClasses = new kj.j_2();
                                // The rename runs on the executor of onTransact's
                                // FileWorkerExecutor with the old absolute path, the new name and
                                // parentIds. workerClasses is handed to the task, and its a field
                                // is read right after submission.
                                ownProcessService.executor.execute(new DriveParentsRunnable(ownProcessService, oldName, newNames, parentIds, workerClasses, 1));
                                kj.q_2 fragmentManager = workerClasses.a;
                                // Only when that field is non-null are the success callback
                                // (RenameCallback wrapped in an ActionCallback) and the
                                // RenameFailHandler attached.
                                if (fragmentManager != null) {
                                    DriveOpCallback callSupervisor = new DriveOpCallback(oldName, onTransact, 1);
                                    ActionCallback successCallback = new ActionCallback(14, callSupervisor);
                                    fragmentManager.d(kj.k_2.a, successCallback);
                                    DriveFailureListener scope = new DriveFailureListener(onTransact, 2);
                                    fragmentManager.l(scope);
                                }
                            }
                        }
                    }
                }
                // Reached on every rename path, including those that returned early from the
                // checks above.
                dialogInterface.dismiss();
                break;
            default:
                InputDialogHost fragment10 = (InputDialogHost) target;
                h00.k_2.f(dialogInterface, "dialogInterface");
                String str = fragment10.text;
                // A null text is reported as an empty string, so the listener always receives a
                // non-null value.
                if (str == null) {
                    InputResultListener inputResultListener = fragment10.listener;
                    if (inputResultListener != null) {
                        inputResultListener.onResult("");
                    }
                } else {
                    InputResultListener inputResultListener2 = fragment10.listener;
                    if (inputResultListener2 != null) {
                        inputResultListener2.onResult(str);
                    }
                }
                dialogInterface.dismiss();
                break;
        }
    }
}
