package handlers;

import cn.talbetor.model.IFilesList;

import com.tellevo.file.activity.Porpoise;

import java.util.ArrayList;

import app.ui.AppConstants;

/**
 * Hands the files list the list activity received (its filesList: folders, then files) to the
 * activity's list fragment, on the main thread; kind 1 is the list activity's load, started on its
 * own thread once the fragment has been added.
 */
public final class FilesListLoader implements Runnable {
    private final Porpoise activity;
    private final int kind;

    public FilesListLoader(Porpoise activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void run() {
        IFilesList filesList = activity.filesList;
        if (filesList == null) {
            return;
        }
        ArrayList list = new ArrayList();
        if (filesList.folders != null) {
            list.addAll(filesList.folders);
        }
        if (filesList.files != null) {
            list.addAll(filesList.files);
        }
        activity.handler.post(() -> {
            AppConstants fragment = activity.fragment;
            if (fragment != null && fragment.isAdded()) {
                fragment.applyList(list);
            }
        });
    }
}
