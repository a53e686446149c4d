/*
 * Receives folder-chooser results and writes a chosen path into the given TextView. Kinds differ
 * only on URI changes, where kind 0 passes the uri to g00.k_2.f and the other kinds do nothing.
 */
package app.ui2;

import android.net.Uri;
import android.widget.TextView;

public final class FolderTextListener implements PickerCallback {
    public FolderTextListener(final TextView textView, final int kind) {
        this.kind = kind;
        this.textView = textView;
    }

    @Override
    public final void onDirectoryChanged(final FolderChooserDialog folderChooserDialog) {
        // Nothing to do for either kind.
    }

    @Override
    public final void onPathSelected(final FolderChooserDialog folderChooserDialog, final String text) {
        // Both branches do the same work: the selected path text replaces the view's text,
        // whatever kind is.
        switch (kind) {
            case 0: {
                g00.k_2.f(text, "folder");
                this.textView.setText(text);
                return;
            }
            default: {
                g00.k_2.f(text, "folder");
                this.textView.setText(text);
                return;
            }
        }
    }

    @Override
    public final void onUriChanged(final FolderChooserDialog folderChooserDialog, final Uri uri) {
        // No kind stores or displays the uri; the text view is only changed by onPathSelected.
        switch (kind) {
            case 0: {
                g00.k_2.f(uri, "uri");
                return;
            }
            default: {
                return;
            }
        }
    }

    public final int kind;
    public final TextView textView;
}
