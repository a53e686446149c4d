/*
 * What the file chooser dialog does once the listing of a folder has completed (the completion
 * action of loadFiles): unless the dialog has left its activity, the entries are sorted by name
 * (case ignored), the parent folder, when there is one, is put first and shown as "..", and the
 * list gets a new adapter over them. Tapping a folder lists that folder; tapping a file reports its
 * folder (kept for the next time) and the file itself to the dialog's callback and closes the dialog. The folder becomes the dialog's path and is shown
 * above the list.
 */
package listing;

import app.support4.FileFragments;
import app.ui2.FileActionCallback3;
import app.ui2.FileChooserDialog;

import cn.talbetor.greendao.FileItem;

import com.tellevo.file.fragment.FileChooserAdapter;

import io.reactivex.functions.Action;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaQueryBuilder implements Action {
    public final FileChooserDialog dialog;
    public final List files;
    public final File parentDir;
    public final boolean storageMounted;
    public final boolean showHidden;
    public final File folder;

    public MediaQueryBuilder(FileChooserDialog dialog, List files, File parentDir, boolean storageMounted,
            boolean showHidden, File folder) {
        this.dialog = dialog;
        this.files = files;
        this.parentDir = parentDir;
        this.storageMounted = storageMounted;
        this.showHidden = showHidden;
        this.folder = folder;
    }

    @Override
    public void run() {
        if (dialog.getActivity() == null) {
            return;
        }
        ArrayList<File> entries = new ArrayList<>();
        for (Object file : files) {
            entries.add((File) file);
        }
        Collections.sort(entries, (a, b) -> a.getName().compareToIgnoreCase(b.getName()));
        boolean hasParent = parentDir != null && parentDir.exists();
        if (hasParent) {
            entries.add(0, parentDir);
        }
        ArrayList<FileItem> items = new ArrayList<>();
        for (int i = 0; i < entries.size(); i++) {
            FileItem item = FileFragments.createFileItem(entries.get(i), null, false, false);
            if (i == 0 && hasParent) {
                item.setName("..");
            }
            items.add(item);
        }
        final FileChooserAdapter adapter = new FileChooserAdapter();
        adapter.setNewData(items);
        adapter.setOnItemClickListener((quickAdapter, view, position) -> {
            FileItem item = adapter.getItem(position);
            if (item == null) {
                return;
            }
            File picked = new File(item.getAbsPath());
            if (picked.isDirectory()) {
                dialog.loadFiles(picked, dialog.showHidden);
            } else if (picked.isFile()) {
                FileActionCallback3 callback = dialog.adapter;
                if (callback != null) {
                    callback.onFileSelected(picked.getParent());
                    callback.onFolderSelected(picked.getAbsolutePath());
                }
                dialog.dismiss();
            }
        });
        dialog.fileList.setAdapter(adapter);
        dialog.path = folder.getAbsolutePath();
        dialog.pathText.setText(dialog.path);
    }
}
