/*
 * The Dropbox folder chooser of the copy and move actions (FileOpHandler): it lists the folders of
 * the Dropbox view model, starting at the root, and opens a folder on a tap ("..": back to its
 * parent). Confirming hands the folder shown to the callback (an UploadTargetListener: the copy or
 * move target). The arguments carry the title; shown with D.
 */
package dropbox;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.sync.DropboxFileViewModel;
import app.sync.UploadTargetListener;

import cn.talbetor.greendao.FileItem;
import cn.talbetor.model.Folder;

import com.tellevo.file.R;
import com.tellevo.file.fragment.DolphinFolderAdapter;

import java.util.ArrayList;
import java.util.List;

public class DropboxFolderDialog extends DialogFragment {
    public DropboxFileViewModel viewModel;
    public UploadTargetListener callback;
    public final DolphinFolderAdapter adapter = new DolphinFolderAdapter(1, new ArrayList<>());
    public TextView pathView;
    public ContentLoadingProgressBar loadingBar;

    /** Shows the dialog (DialogFragment.show under the callers' name). */
    public final void D(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = requireActivity();
        View root = LayoutInflater.from(activity).inflate(R.layout.layout_folder_chooser, null, false);
        TextView titleView = root.findViewById(R.id.title);
        Bundle arguments = getArguments();
        titleView.setText(arguments != null ? arguments.getString("title") : null);
        pathView = root.findViewById(R.id.pathTv);
        // Hidden folders are a local-file option; Dropbox lists what the account has.
        root.findViewById(R.id.showHiddenDir).setVisibility(View.GONE);
        loadingBar = root.findViewById(R.id.loadingBar);
        RecyclerView recyclerView = root.findViewById(R.id.rv_folder_chooser);
        recyclerView.setLayoutManager(new LinearLayoutManager(activity));
        recyclerView.setAdapter(adapter);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> openItem(position));
        DropboxFileViewModel model = this.viewModel;
        if (model != null) {
            model.folderLiveData.observe(this, folder -> showFolder((Folder) folder));
            loadingBar.show();
            model.loadRoot((androidx.fragment.app.o0) activity);
        }
        return new AlertDialog.Builder(activity)
                .setView(root)
                .setNegativeButton(R.string.cancel, null)
                .setPositiveButton(R.string.confirm, (dialog, which) -> confirm())
                .create();
    }

    /** Shows the folder's path and only its directories. */
    public final void showFolder(Folder folder) {
        if (folder == null) {
            return;
        }
        FileItem folderItem = folder.fileItem;
        if (pathView != null) {
            pathView.setText(folderItem != null ? folderItem.getAbsPath() : null);
        }
        List<FileItem> directories = new ArrayList<>();
        List children = folder.items;
        if (children != null) {
            for (Object child : children) {
                FileItem item = (FileItem) child;
                if (Boolean.TRUE.equals(item.getIsDirectory())) {
                    directories.add(item);
                }
            }
        }
        adapter.setNewData(directories);
        if (loadingBar != null) {
            loadingBar.hide();
        }
    }

    /**
     * Opens the tapped folder; its name and parent are recorded first, so the view model can build
     * its path and go back up. Failures are printed, and the dialog stays as it is.
     */
    public final void openItem(int position) {
        try {
            FileItem item = adapter.getItem(position);
            FragmentActivity activity = getActivity();
            DropboxFileViewModel model = this.viewModel;
            if (item == null || activity == null || model == null) {
                return;
            }
            if (loadingBar != null) {
                loadingBar.show();
            }
            if ("..".equals(item.getName())) {
                model.openParentFolder((androidx.fragment.app.o0) activity);
                return;
            }
            String path = item.getAbsPath();
            model.folderIdNameMap.put(path, item.getName());
            model.parentPathMap.put(path, model.currentPath3);
            model.loadFolder((androidx.fragment.app.o0) activity, path);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /** Hands the folder shown to the callback; the dialog then closes. */
    public final void confirm() {
        UploadTargetListener listener = this.callback;
        if (listener != null) {
            DropboxFileViewModel model = this.viewModel;
            listener.uploadTo(model != null ? model.getCurrentPath() : "/");
        }
    }
}
