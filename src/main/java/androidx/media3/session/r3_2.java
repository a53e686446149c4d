/*
 * A merged name r3_2 (one class for its roles; each caller reads only its own fields): the folder
 * chooser's listener that copies a WebDAV file of the browser into the picked folder (a the
 * browser, b the file name, c the WebDAV server, d the size, e the path on the server); the holder
 * of a work enqueuer or delegate in b; and the legacy session stub's queue owner, whose session is
 * in e.
 */
package androidx.media3.session;

import app.ui2.FileBrowserFragment2;
import app.ui2.FolderChooserDialog;
import app.ui2.PickerCallback;
import app.ui2.SendWebDavRequest;

import com.tellevo.file.file.WebDavFile;

public final class r3_2 implements PickerCallback {
    public Object a;
    public Object b;
    public Object c;
    public long d;
    public Object e;

    /**
     * The picked folder gets the file under its own name: request 302 is sent from an IO scope
     * with the server, the path on it and the size.
     */
    @Override
    public void onPathSelected(FolderChooserDialog dialog, String path) {
        s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new SendWebDavRequest(path, (String) this.b, (FileBrowserFragment2) this.a, (WebDavFile) this.c, (String) this.e, this.d, null), 3);
    }

    /** Only a folder choice matters here. */
    @Override
    public void onFileSelected(FolderChooserDialog dialog, android.net.Uri uri) {
    }

    @Override
    public void onDirectoryChanged(FolderChooserDialog dialog) {
    }
}
