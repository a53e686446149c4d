/*
 * Small steps of the remote and add-file dialogs, chosen by kind. Kind 0 deletes the listed files
 * on the server (on a worker thread, as TaskDispatcher's kind 0). Kind 1 hands the server's error
 * message of a failed create to the failure callback. Kind 18 creates the file named in the
 * add-file dialog and reports the result on the UI thread through FileCreator's mode 1.
 */
package app.dialog;

import androidx.fragment.app.FragmentActivity;

import app.error.ErrorCallback;
import app.ref.ObjectHolder;
import app.ui2.AddFileDialog;
import app.ui2.FileCreator;

import cn.talbetor.common.FileUtil;

import java.io.File;

public final class ShowMessageTask implements Runnable {
    public final int kind;
    public final Object first;
    public final Object second;

    public ShowMessageTask(int kind, Object first, Object second) {
        this.kind = kind;
        this.first = first;
        this.second = second;
    }

    @Override
    public void run() {
        switch (kind) {
            case 0:
                new TaskDispatcher(0, first, second).run();
                return;
            case 1: {
                ErrorCallback callback = (ErrorCallback) first;
                if (callback != null) {
                    callback.onError((String) ((ObjectHolder) second).value);
                }
                return;
            }
            default: {
                AddFileDialog owner = (AddFileDialog) first;
                FragmentActivity activity = (FragmentActivity) second;
                owner.isReady = FileUtil.createPath(activity, owner.savedName, owner.isBusy);
                activity.runOnUiThread(new FileCreator(owner, activity, new File(owner.savedName), 1));
                return;
            }
        }
    }
}
