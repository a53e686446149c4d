/*
 * Folder picker dialog as most screens open it: it is app.ui2.FolderChooserDialog, whose picks are
 * handed to the FolderSelectListener set in selectListener, onFolderSelected or callback (callers
 * set one of them). path is the folder it was opened at or last reloaded with. It is the
 * FolderPicker that DispatchHandler's picker callbacks take.
 */
package app.ui;

import android.net.Uri;
import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.ui2.FolderChooserDialog;
import app.ui2.PickerCallback;

import java.io.File;

public class FolderSelectDialog extends FolderChooserDialog implements FolderPicker {
    public FolderSelectListener selectListener;
    public FolderSelectListener onFolderSelected;
    public FolderSelectListener callback;
    public String path;

    public FolderSelectDialog() {
        this.listener = new Forwarder();
    }

    /** Same arguments as FolderChooserDialog.newInstance. */
    public static FolderSelectDialog newInstance(String title, String path, boolean showAndroidDataObb) {
        Bundle bundle = new Bundle();
        bundle.putString("path", path);
        bundle.putBoolean("showHidden", false);
        bundle.putBoolean("showAndroidDataObb", showAndroidDataObb);
        if (title != null) {
            bundle.putString("title", title);
        }
        FolderSelectDialog dialog = new FolderSelectDialog();
        dialog.setArguments(bundle);
        dialog.path = path;
        return dialog;
    }

    /** Lists folder again, with or without hidden entries. */
    public void reload(File folder, boolean showHidden) {
        this.path = folder.getAbsolutePath();
        loadFolder(folder, showHidden);
    }

    public void showDialog(FragmentManager fragmentManager, String tag) {
        show(fragmentManager, tag);
    }

    /** The listener a caller set, or null. */
    private FolderSelectListener target() {
        if (this.selectListener != null) {
            return this.selectListener;
        }
        if (this.onFolderSelected != null) {
            return this.onFolderSelected;
        }
        return this.callback;
    }

    /** Hands the chooser's events to the caller's FolderSelectListener. */
    private final class Forwarder implements PickerCallback {
        @Override
        public void onDirectoryChanged(FolderChooserDialog dialog) {
            FolderSelectListener target = target();
            if (target != null) {
                target.onCancelled(FolderSelectDialog.this);
            }
        }

        @Override
        public void onFileSelected(FolderChooserDialog dialog, Uri uri) {
            FolderSelectListener target = target();
            if (target != null) {
                target.onUriSelected(FolderSelectDialog.this, uri);
            }
        }

        @Override
        public void onPathSelected(FolderChooserDialog dialog, String selectedPath) {
            FolderSelectListener target = target();
            if (target != null) {
                target.onFolderSelected(FolderSelectDialog.this, selectedPath);
            }
        }
    }
}
