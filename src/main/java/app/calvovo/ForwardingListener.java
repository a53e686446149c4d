/*
 * Forwards callbacks from many interfaces to one stored target, picking the behaviour from an
 * integer kind set at construction. The accept and apply methods switch on kind and cast target to
 * the type each branch expects; most branches just pass the value on to a callback object, while a
 * few update a screen directly (finishing it, showing an error, or starting a reload). The methods
 * C, i, onRefresh and onSuccess ignore kind and always cast target to one fixed type. A kind must
 * be paired with a target of the matching type, or the cast throws ClassCastException.
 */
package app.calvovo;

import dramerex.c3_2;

import android.util.Log;
import android.view.View;
import android.widget.TextView;

import app.actions.ActionCallback;
import app.callbacks.FileListUpdater;
import app.callbacks.ImageViewerInitializer;
import app.callbacks.TrashActivityHandler;
import app.filechange.FileLink;
import app.syvaria.Log2;
import app.fileops.ConnectionSnapshot;
import app.holder.ChatBinding;
import app.holder.PlaybackHelper;
import app.holder.RemoteWrapper;
import app.holder.TaskHelper;
import app.loaders.FilesListLoader;
import app.results.ResultHandler;

import auth.HttpException;

import cn.talbetor.model.FilesList;

import com.tellevo.file.BackgroundTaskRunnable;
import com.tellevo.file.activity.AccessConfirmActivity;
import com.tellevo.file.activity.DownloadSelectActivity;
import com.tellevo.file.ImageViewerActivity;
import com.tellevo.file.activity.InfoActivity;
import com.tellevo.file.activity.Porpoise;
import com.tellevo.file.activity.RecentFilesActivity;
import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.activity.SendHandlerActivity;
import com.tellevo.file.activity.TransferCheckActivity;
import com.tellevo.file.activity.TransparentAct;
import com.tellevo.file.activity.TrashActivity;
import com.tellevo.file.httpserver.User;
import com.google.android.material.progressindicator.LinearProgressIndicator;

import jcifs.smb.SmbAuthException;

import u0.g2_2;
import u0.k2_2;
import u0.y_2;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

public final class ForwardingListener implements y_2, io.reactivex.functions.Consumer<Object>, io.reactivex.functions.Function<Object, Object>, m8.j_2, kj.f_2, androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener {
    /**
     * Selects the branch taken in accept and apply; the same listener instance is meant for one
     * role only.
     */
    public final int kind;
    /**
     * Cast to a different concrete type in each branch, so its runtime type must match what the
     * branch for kind expects.
     */
    public final Object target;

    public ForwardingListener(int i, Object obj) {
        this.kind = i;
        this.target = obj;
    }

    /**
     * Pushes new start and end insets from the incoming window insets to the EdgeHost and all its
     * SideGroups, then hands the insets back as they came in.
     */
    @Override
    public k2_2 C(View view, k2_2 windowInsets) {
        EdgeHost edgeHost = (EdgeHost) this.target;
        ArrayList arrayList = edgeHost.groups;
        g2_2 impl = windowInsets.a;
        j0.b startInsets = j0.b.b(impl.h(519), impl.h(64));
        j0.b endInsets = j0.b.b(impl.i(519), impl.i(64));
        // Group layouts are redone only when either value differs from the cached one, so repeated
        // calls with the same insets do no layout work.
        if (!startInsets.equals(edgeHost.startInsets) || !endInsets.equals(edgeHost.endInsets)) {
            edgeHost.startInsets = startInsets;
            edgeHost.endInsets = endInsets;
            // Walks the groups from last to first, giving each the new insets before asking it to
            // lay itself out again.
            for (int size = arrayList.size() - 1; size >= 0; size--) {
                SideGroup sideGroup = (SideGroup) arrayList.get(size);
                sideGroup.startInsets = startInsets;
                sideGroup.endInsets = endInsets;
                sideGroup.updateLayout();
            }
        }
        // Returns the argument itself, so the insets are passed on unchanged rather than replaced.
        return windowInsets;
    }

    @Override
    public void accept(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            // Closes the confirm screen only when accepted is "true" and action is "access"; any
            // other pair, including null fields, leaves it open because the literal-first equals
            // returns false.
            case 1: {
                AccessConfirmActivity activity = (AccessConfirmActivity) target;
                User user = (User) obj;
                Set accessSet = AccessConfirmActivity.pendingUsers;
                if ("true".equals(user.accepted) && "access".equals(user.action)) {
                    activity.finishAndRemoveTask();
                }
                return;
            }

            // Shows the emitted string in the target TextView as it arrives.
            case 2: {
                TextView textView = (TextView) target;
                String text = (String) obj;
                int flag = DownloadSelectActivity.NO_FLAG;
                textView.setText(text);
                return;
            }

            // Kinds 4, 5 and 7 to 10 pass the value straight to the target callback; the constant
            // read in each branch plays no part in the result.
            case 4: {
                ImageViewerInitializer callback = (ImageViewerInitializer) target;
                int flag = ImageViewerActivity.NO_FLAG;
                callback.invoke(obj);
                return;
            }

            case 5: {
                ResultHandler handler = (ResultHandler) target;
                int flag = ImageViewerActivity.NO_FLAG;
                handler.invoke(obj);
                return;
            }

            case 7: {
                ResultHandler handler = (ResultHandler) target;
                int flag = Porpoise.NO_FLAG;
                handler.invoke(obj);
                return;
            }

            case 8: {
                FileListUpdater updater = (FileListUpdater) target;
                int flag = Porpoise.NO_FLAG;
                updater.invoke(obj);
                return;
            }

            case 9: {
                ResultHandler handler = (ResultHandler) target;
                int flag = Porpoise.NO_FLAG;
                handler.invoke(obj);
                return;
            }

            case 10: {
                FileListUpdater updater = (FileListUpdater) target;
                int flag = Porpoise.NO_FLAG;
                updater.invoke(obj);
                return;
            }

            // Reacts only to a link named "recent": it shows the progress bar, then queues a
            // background task with the activity's recent-window value, so the bar appears before
            // the work starts.
            case 11: {
                RecentFilesActivity activity = (RecentFilesActivity) target;
                // Every link is logged with its name and path, including links that trigger
                // nothing.
                FileLink link = (FileLink) obj;
                String[] permissions = RecentFilesActivity.PROJECTION;
                Log.d("RecentFilesActivity", "Refresh: " + link.name + " " + link.path);
                if ("recent".equals(link.name)) {
                    ((LinearProgressIndicator) activity.binding.progressBar).setVisibility(View.VISIBLE);
                    long lastTime = activity.recentWindowMillis;
                    activity.executor.submit(new BackgroundTaskRunnable(activity, lastTime, 4));
                }
                return;
            }

            // Stack trace goes to standard error first, then the failure is shown in the status
            // line and logged.
            case 12: {
                RemoteWrapper wrapper = (RemoteWrapper) target;
                Throwable e = (Throwable) obj;
                RemoteManagerActivity activity = (RemoteManagerActivity) wrapper.extra;
                if (e != null) {
                    e.printStackTrace();
                }
                // "error: " plus the exception's toString goes both to statusText and to the error
                // log.
                String message = "error: " + e.toString();
                activity.statusText.setVisibility(View.VISIBLE);
                activity.statusText.setText(message);
                Log.e("RemoteManagerActivity", message);
                return;
            }

            case 13: {
                PlaybackHelper helper = (PlaybackHelper) target;
                Throwable e = (Throwable) obj;
                RemoteManagerActivity activity = (RemoteManagerActivity) helper.activity;
                if (e != null) {
                    e.printStackTrace();
                }
                // For an SMB authentication failure the log gets a fixed logon-failure text, while
                // the screen shows the exception's own message.
                if (e instanceof SmbAuthException) {
                    Throwable authException = (SmbAuthException) e;
                    authException.printStackTrace();
                    String message = authException.getMessage();
                    Log.e("RemoteManagerActivity", "Logon failure: unknown user name or bad password.");
                    activity.statusText.setVisibility(View.VISIBLE);
                    activity.statusText.setText(message);
                } else {
                    String message = e.getMessage();
                    activity.statusText.setVisibility(View.VISIBLE);
                    activity.statusText.setText(message);
                }
                return;
            }

            case 14: {
                ChatBinding holder = (ChatBinding) target;
                Throwable e = (Throwable) obj;
                RemoteManagerActivity activity = (RemoteManagerActivity) holder.state;
                if (e != null) {
                    e.printStackTrace();
                }
                // For HTTP errors the status text of the response decides between the unauthorized
                // message and a general error.
                if (e instanceof HttpException) {
                    HttpException httpException = (HttpException) e;
                    String responseMessage = httpException.statusText;
                    String description = httpException.toString();
                    // A status text containing "Unauthorized" shows a fixed credentials message
                    // and unchecks the anonymous option, so the form no longer has it selected.
                    if (responseMessage != null && responseMessage.contains("Unauthorized")) {
                        activity.statusText.setVisibility(View.VISIBLE);
                        activity.statusText.setText("Unauthorized, username or password error.");
                        activity.anonymousCheck.setChecked(false);
                        Log2.withTag("RemoteManagerActivity").error(null, c3_2.m("Unauthorized.", responseMessage, ", ", description));
                    } else {
                        // Other HTTP errors show a message built from the response status text and
                        // the exception's description, and log both.
                        String message = c3_2.m("error: ", responseMessage, ", ", description);
                        activity.statusText.setVisibility(View.VISIBLE);
                        activity.statusText.setText(message);
                        Log.e("RemoteManagerActivity", "Logon failure: " + responseMessage + ", " + description);
                    }
                } else {
                    String message = "error: " + e.toString();
                    activity.statusText.setVisibility(View.VISIBLE);
                    activity.statusText.setText(message);
                    Log.e("RemoteManagerActivity", message);
                }
                return;
            }

            // Same handling as kind 12, reaching the activity through the helper's store field.
            case 15: {
                TaskHelper helper = (TaskHelper) target;
                Throwable e = (Throwable) obj;
                RemoteManagerActivity activity = (RemoteManagerActivity) helper.store;
                if (e != null) {
                    e.printStackTrace();
                }
                String message = "error: " + e.toString();
                activity.statusText.setVisibility(View.VISIBLE);
                activity.statusText.setText(message);
                Log.e("RemoteManagerActivity", message);
                return;
            }

            // Kinds 17, 18 and 21 to 28 forward the value unchanged to a callback or handler.
            case 17: {
                ActionCallback callback = (ActionCallback) target;
                int code = SendHandlerActivity.DEFAULT_CODE;
                callback.invoke(obj);
                return;
            }

            case 18: {
                ResultHandler handler = (ResultHandler) target;
                int code = SendHandlerActivity.DEFAULT_CODE;
                handler.invoke(obj);
                return;
            }

            case 21: {
                TrashActivityHandler handler = (TrashActivityHandler) target;
                int flag = TrashActivity.NO_FLAG;
                handler.invoke(obj);
                return;
            }

            case 22: {
                ResultHandler handler = (ResultHandler) target;
                int flag = TrashActivity.NO_FLAG;
                handler.invoke(obj);
                return;
            }

            case 24: {
                TrashActivityHandler handler = (TrashActivityHandler) target;
                int flag = TrashActivity.NO_FLAG;
                handler.invoke(obj);
                return;
            }

            case 25: {
                ResultHandler handler = (ResultHandler) target;
                int flag = TrashActivity.NO_FLAG;
                handler.invoke(obj);
                return;
            }

            case 26: {
                TrashActivityHandler handler = (TrashActivityHandler) target;
                int flag = TrashActivity.NO_FLAG;
                handler.invoke(obj);
                return;
            }

            case 27: {
                ResultHandler handler = (ResultHandler) target;
                int flag = TrashActivity.NO_FLAG;
                handler.invoke(obj);
                return;
            }

            case 28: {
                TrashActivityHandler handler = (TrashActivityHandler) target;
                int flag = TrashActivity.NO_FLAG;
                handler.invoke(obj);
                return;
            }

            // Catches every kind not listed, such as 0, 6, 19, 20 and 23, and treats target as a
            // ResultHandler.
            default: {
                ResultHandler handler = (ResultHandler) target;
                int flag = TrashActivity.NO_FLAG;
                handler.invoke(obj);
                return;
            }
        }
    }

    @Override
    public Object apply(Object obj) {
        Object target = this.target;
        switch (this.kind) {
            case 3: {
                ActionCallback callback = (ActionCallback) target;
                int i = ImageViewerActivity.NO_FLAG;
                return (List) callback.invoke(obj);
            }
            case 16: {
                FilesListLoader loader = (FilesListLoader) target;
                int i2 = SendHandlerActivity.DEFAULT_CODE;
                return (FilesList) loader.invoke(obj);
            }
            default: {
                ResultHandler handler = (ResultHandler) target;
                int i3 = TrashActivity.NO_FLAG;
                return (ConnectionSnapshot) handler.invoke(obj);
            }
        }
    }

    @Override
    public void i(m8.k_2 dialog, m8.c_2 action) {
        InfoActivity infoActivity = (InfoActivity) this.target;
        int i = InfoActivity.DEFAULT_VALUE;
        dialog.dismiss();
        infoActivity.finishAndRemoveTask();
    }

    @Override
    public void onRefresh() {
        TransparentAct activity = (TransparentAct) this.target;
        int i = TransparentAct.NO_FLAG;
        activity.loadUris();
    }

    @Override
    public void onSuccess(Object obj) {
        ActionCallback callback = (ActionCallback) this.target;
        String[] strArr = TransferCheckActivity.bluetoothPermissions;
        callback.invoke(obj);
    }
}
