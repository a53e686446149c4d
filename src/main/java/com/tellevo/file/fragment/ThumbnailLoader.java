package com.tellevo.file.fragment;

import android.net.Uri;

import androidx.annotation.NonNull;

/**
 * The folder chooser as the app property dialog uses it: a FolderChooserDialogFragment whose
 * choice goes to an OnFolderSelectedListener. A chosen document-tree Uri is passed on as its
 * string. The chooser's dismissal reports onCancelled, after a choice as well.
 */
public class ThumbnailLoader extends FolderChooserDialogFragment {

    public interface OnFolderSelectedListener {
        void onFolderSelected(@NonNull ThumbnailLoader dialog, @NonNull String dir);

        void onCancelled(@NonNull ThumbnailLoader dialog);
    }

    public ThumbnailLoader() {
    }

    /** Opens at path under the given title, hidden folders and Android/data, obb not shown. */
    public static ThumbnailLoader newInstance(String title, String path) {
        ThumbnailLoader fragment = new ThumbnailLoader();
        fragment.setArguments(FolderChooserDialogFragment.newInstanceSimple(title, path).getArguments());
        return fragment;
    }

    public void setOnFolderSelectedListener(final OnFolderSelectedListener listener) {
        if (listener == null) {
            callback = null;
            return;
        }
        final ThumbnailLoader self = this;
        callback = new FolderChooserCallback() {
            @Override
            public void onFolderSelection(@NonNull FolderChooserDialogFragment dialog, String folder) {
                listener.onFolderSelected(self, folder);
            }

            @Override
            public void onUriSelection(@NonNull FolderChooserDialogFragment dialog, Uri uri) {
                listener.onFolderSelected(self, String.valueOf(uri));
            }

            @Override
            public void onFolderChooserDismissed(@NonNull FolderChooserDialogFragment dialog) {
                listener.onCancelled(self);
            }
        };
    }
}
