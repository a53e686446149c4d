/*
 * Two-step decrypt flow for the selected paths. refresh asks for a password in a text dialog, and
 * onPathChosen receives the entered text and sends request type 201. Both steps live on this
 * class: refresh wires a fresh copy, carrying the same adapter, fragment, paths and uuid, as the
 * dialog's submit listener.
 */
package app.ui2;

import com.tellevo.file.R;

import android.os.ParcelUuid;

import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.fragment.DolphinFolderAdapter;

import java.util.ArrayList;

public final class DecryptCallback implements RefreshListener, PathCallback {
    public final DolphinFolderAdapter adapter;
    public final FileBrowserFragment2 fragment;
    public final ArrayList paths;
    public final ParcelUuid uuid;

    public DecryptCallback(DolphinFolderAdapter adapter, FileBrowserFragment2 fragment, ArrayList paths, ParcelUuid uuid) {
        this.adapter = adapter;
        this.fragment = fragment;
        this.paths = paths;
        this.uuid = uuid;
    }

    @Override
    public void onPathChosen(String password) {
        boolean pending = FileBrowserFragment2.copyPending;
        DolphinFolderAdapter adapter = this.adapter;
        if (adapter != null) {
            adapter.clearSelected();
        }
        FileBrowserFragment2 fragment = this.fragment;
        fragment.dismissActionMode();
        ArrayList paths = this.paths;
        // Several paths are sent as the uuid under filePathList, not as the list itself; exactly
        // one path is sent as its plain string; an empty list sends nothing.
        if (paths.size() > 1) {
            Request request = new Request(201);
            request.f("filePathList", uuid);
            request.h("password", password);
            fragment.sendRequest(request);
            return;
        }
        if (paths.size() == 1) {
            Object first = paths.get(0);
            g00.k_2.e(first, "get(...)");
            String filePath = (String) first;
            Request request = new Request(201);
            request.h("filePath", filePath);
            request.h("password", password);
            fragment.sendRequest(request);
        }
    }

    @Override
    public void refresh() {
        boolean pending = FileBrowserFragment2.copyPending;
        ArrayList paths = this.paths;
        // With no paths the dialog is not shown, so onPathChosen is never reached from here.
        if (paths.size() > 0) {
            int decrypt = R.string.decrypt;
            FileBrowserFragment2 fragment = this.fragment;
            InputTextDialogFragment dialog = InputTextDialogFragment.newInstance(fragment.getString(decrypt), "");
            dialog.submitListener = new DecryptCallback(adapter, fragment, paths, uuid);
            dialog.cancelListener = new app.misc.GenericHandler(6)::onCancel;
            dialog.D(fragment.getChildFragmentManager(), "decrypt");
        }
    }

    /**
     * Sets the same fields as the first constructor but takes the arguments in a different order.
     */
    public DecryptCallback(ArrayList paths, FileBrowserFragment2 fragment, DolphinFolderAdapter adapter, ParcelUuid uuid) {
        this.paths = paths;
        this.fragment = fragment;
        this.adapter = adapter;
        this.uuid = uuid;
    }
}
