/*
 * One class serves unrelated jobs, chosen by a mode int and by which method is called, and reuses
 * seven generic fields whose meaning depends on the constructor. As a dialog callback, i reads
 * three spinner positions, looks them up in a value array and a label array, and logs the
 * resulting permission text for a path. As an Rx consumer, accept finishes saving a remote
 * connection: mode 2 fills an existing item as FTP, mode 3 saves through RemoteManagerActivity,
 * and any other mode builds a new WebDAV item. tallyItem adds directory, file and byte counts into
 * shared Ref holders and throttles UI refreshes.
 */
package app.ui2;

import android.app.Activity;
import android.os.SystemClock;
import android.util.Log;
import android.view.View;
import android.widget.AdapterView;
import android.widget.Spinner;
import android.widget.TextView;

import app.applist.ScanResultAdapter;
import cn.talbetor.greendao.FileItem;
import cn.talbetor.greendao.RemoteItem;

import com.tellevo.file.activity.RemoteManagerActivity;
import com.tellevo.file.file.FtpFile;
import com.tellevo.file.file.JcifsFile;

import app.dialog.RemoteOperationRunnable;
import filechange.ActionDispatcher;
import app.holder.PlaybackHelper;
import remote.FtpPanel;
import app.screen.PropertyDialogBinding;
import crash.upload.ControlPanelBinding;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Ref;

public final class ConnectionSaveAction implements m8.j_2, io.reactivex.functions.Consumer<Object> {
    /**
     * Picks the accept branch: 2 for FTP, 3 for the RemoteManagerActivity save, any other value
     * for WebDAV.
     */
    public final int mode;
    public final Object sourceItem;
    public final Object username;
    public final Object password;
    public final Serializable host;
    public final Serializable remotePath;
    public final Object dialog;

    /**
     * The caller decides what each slot holds; for i they must be three Spinners, an int[], a
     * String[] and the target path String in the dialog slot.
     */
    public ConnectionSaveAction(Object obj, Object obj2, Object obj3, Serializable serializable, Serializable serializable2, Object obj4, int constant) {
        this.mode = constant;
        this.sourceItem = obj;
        this.username = obj2;
        this.password = obj3;
        this.host = serializable;
        this.remotePath = serializable2;
        this.dialog = obj4;
    }

    /**
     * Mode 0 with Ref holders shared with the caller, so counts build up across tallyItem calls.
     * The last-update ref goes into host and the binding ref into remotePath, the same slots that
     * tallyItem reads.
     */
    public ConnectionSaveAction(Ref.IntRef dirCount, Ref.IntRef fileCount, Ref.LongRef totalSize, Ref.ObjectRef bindingRef, Ref.LongRef lastUpdate, FileBrowserFragment2 fragment) {
        this.mode = 0;
        this.sourceItem = dirCount;
        this.username = fileCount;
        this.password = totalSize;
        this.remotePath = bindingRef;
        this.host = lastUpdate;
        this.dialog = fragment;
    }

    /**
     * Sets mode 2, which selects the FTP branch of accept.
     */
    public ConnectionSaveAction(RemoteItem server, FtpFile ftpFile, String username, String password, String host, String remotePath, m8.k_2 dialog) {
        this.mode = 2;
        this.sourceItem = server;
        this.username = username;
        this.password = password;
        this.host = host;
        this.remotePath = remotePath;
        this.dialog = dialog;
    }

    @Override
    public void i(m8.k_2 materialDialog, m8.c_2 action) {
        AdapterView<?> whoSpinner = (Spinner) sourceItem;
        AdapterView<?> groupSpinner = (Spinner) username;
        AdapterView<?> otherSpinner = (Spinner) password;
        int[] valueArray = (int[]) host;
        String[] labelArray = (String[]) remotePath;
        String targetPath = (String) this.dialog;
        int state = PropertyDialogFragment.MODE;
        int whoIndex = whoSpinner.getSelectedItemPosition();
        int groupIndex = groupSpinner.getSelectedItemPosition();
        int otherIndex = otherSpinner.getSelectedItemPosition();
        // The same three positions index both arrays, so valueArray and labelArray must line up
        // and each spinner must have no more items than the arrays have entries.
        int whoValue = valueArray[whoIndex];
        int groupValue = valueArray[groupIndex];
        int otherValue = valueArray[otherIndex];
        String permText = dramerex.g_2.m(labelArray[whoIndex], labelArray[groupIndex], labelArray[otherIndex]);
        String modeText = dramerex.c3_2.o(whoValue, groupValue, "", "", "").append(otherValue).toString();
        // Logs the target path with the label text and the numeric text, then closes the dialog.
        Log.i("PropertyDialogFrag", dramerex.g_2.s("chmod: ", targetPath, " => ", permText, " (").append(modeText).append(")").toString());
        materialDialog.dismiss();
    }

    @Override
    public void accept(Object value) {
        switch (mode) {
            case 2: {
                RemoteItem target = (RemoteItem) sourceItem;
                String username = (String) this.username;
                String password = (String) this.password;
                String host = (String) this.host;
                String remotePath = (String) this.remotePath;
                m8.k_2 dialog = (m8.k_2) this.dialog;
                List results = (List) value;
                target.setUsername(username);
                target.setPassword(password);
                target.setIp(host);
                // A null remote path falls back to the root "/".
                if (remotePath != null) {
                    target.setPath(remotePath);
                } else {
                    target.setPath("/");
                }
                // The prefix marks the item as FTP before it is published.
                target.setProtocolPrefix("ftp://");
                // Subscribers get the filled item through the dispatcher; the dialog then closes
                // and the shared FTP progress view is hidden.
                ActionDispatcher.getInstance().sendResult(target);
                dialog.dismiss();
                FtpPanel.progressView.setVisibility(View.GONE);
                return;
            }
            case 3: {
                PlaybackHelper adapter = (PlaybackHelper) sourceItem;
                RemoteItem server = (RemoteItem) this.username;
                JcifsFile jcifs = (JcifsFile) this.password;
                String username = (String) host;
                String password = (String) remotePath;
                m8.k_2 dialog = (m8.k_2) this.dialog;
                List results = (List) value;
                // The activity comes from the adapter's secondary field and must be a
                // RemoteManagerActivity.
                RemoteManagerActivity activity = (RemoteManagerActivity) adapter.secondary;
                // With no existing server, a new connection is saved from the JcifsFile. Otherwise
                // the existing one gets the new credentials and the host typed into the activity's
                // server field.
                if (server == null) {
                    RemoteManagerActivity.saveConnection(activity, jcifs);
                } else {
                    server.setUsername(username);
                    server.setPassword(password);
                    server.setIp(activity.serverInput.getText().toString());
                    RemoteManagerActivity.saveItem(activity, server);
                }
                dialog.dismiss();
                activity.statusText.setVisibility(View.GONE);
                return;
            }
            default: {
                ScanResultAdapter adapter = (ScanResultAdapter) sourceItem;
                String username = (String) this.username;
                String password = (String) this.password;
                String host = (String) this.host;
                String remotePath = (String) this.remotePath;
                m8.k_2 dialog = (m8.k_2) this.dialog;
                List results = (List) value;
                ControlPanelBinding binding = (ControlPanelBinding) adapter.target;
                RemoteItem item = new RemoteItem();
                // The prefix is stored exactly as this literal, trailing spaces included.
                item.setProtocolPrefix("WebDAV  ");
                item.setUsername(username);
                item.setPassword(password);
                item.setIp(host);
                item.setPath(remotePath);
                ActionDispatcher.getInstance().sendResult(item);
                dialog.dismiss();
                ((TextView) binding.statusLabel).setVisibility(View.GONE);
                return;
            }
        }
    }

    /**
     * Returns true to keep counting and false once the binding's calculating icon is GONE. The
     * current item is counted before that check, so the call that sees the finish still adds its
     * item.
     */
    public boolean tallyItem(FileItem fileItem) {
        Ref.IntRef dirCount = (Ref.IntRef) sourceItem;
        Ref.IntRef fileCount = (Ref.IntRef) username;
        Ref.LongRef totalSize = (Ref.LongRef) password;
        Ref.ObjectRef bindingRef = (Ref.ObjectRef) remotePath;
        Ref.LongRef lastUpdate = (Ref.LongRef) host;
        FileBrowserFragment2 fragment = (FileBrowserFragment2) dialog;
        if (fileItem.isDir()) {
            dirCount.element++;
        } else {
            fileCount.element++;
            long total = totalSize.element;
            // Only files add to the byte total; a directory adds one to its count and nothing to
            // the size.
            totalSize.element = fileItem.length() + total;
        }
        PropertyDialogBinding binding = (PropertyDialogBinding) bindingRef.element;
        // Counting is over once the calculating indicator has been hidden.
        boolean finished = binding != null && binding.calculatingIcon.getVisibility() == View.GONE;
        // Refreshes at most once per 400 ms and never after the finish. For example, with the last
        // update at 10000 ms, a call at 10350 skips the refresh and one at 10401 refreshes.
        boolean shouldUpdate = !finished && SystemClock.elapsedRealtime() - lastUpdate.element > 400L;
        if (shouldUpdate) {
            Activity activity = fragment.getActivity();
            if (activity != null) {
                // runOnUiThread runs the refresh right away when already on the UI thread and
                // queues it otherwise; the runnable gets the same ref holders, so it sees the
                // current totals.
                activity.runOnUiThread(new RemoteOperationRunnable(activity, totalSize, bindingRef, fileCount, dirCount, 1));
            }
            // The timestamp is updated even when there is no activity, so the next try still waits
            // another 400 ms.
            lastUpdate.element = SystemClock.elapsedRealtime();
        }
        // Until a binding is set, finished is false, so counting goes on.
        return !finished;
    }
}
