/*
 * Makes sure the file-info repository has a record for a document URI. It looks up the key path's
 * id and inserts the record resolved by DocumentPathResolver only when no id of at least 1 exists.
 * The store comes from FileInfoDatabase.instance, and the repository from getDatabase(activity).
 * Kind 0 also logs each insert and catches every exception. Other kinds let exceptions propagate
 * and skip everything when the repository is null.
 */
package app.ui2;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.database.FileInfoStore;
import app.filebrowser2.VFolderFragment;
import app.leftmenu.data.LeftMenuFileRepository;
import app.support4.DocumentPathResolver;

import com.tellevo.file.room.FileInfoDatabase;

public final class UriLoadRunnable implements Runnable {
    public final int kind;
    public final FragmentActivity activity;
    public final String key;
    public final Uri uri;

    public UriLoadRunnable(FragmentActivity activity, String key, Uri uri, int i) {
        this.kind = i;
        this.activity = activity;
        this.key = key;
        this.uri = uri;
    }

    @Override
    public final void run() {
        int i = this.kind;
        FileInfoStore fileInfoStore = FileInfoDatabase.instance;
        Uri uri = this.uri;
        String path = this.key;
        FragmentActivity activity = this.activity;
        switch (i) {
            case 0:
                try {
                    LeftMenuFileRepository repository = fileInfoStore.getDatabase(activity).getRepository();
                    long idByPath = repository.getIdByPath(path);
                    // An id of 0 or below counts as absent. The URI is resolved and inserted only
                    // then, so an existing id leaves the table unchanged.
                    if (idByPath < 1) {
                        repository.insert(DocumentPathResolver.resolveDocumentFile(activity, uri));
                        Log.e("FolderChooserDialogFrag", "loadUri: " + uri);
                    }
                    return;
                } catch (Exception e) {
                    e.printStackTrace();
                    return;
                }
            default:
                boolean z = VFolderFragment.firstResume;
                LeftMenuFileRepository repository2 = fileInfoStore.getDatabase(activity).getRepository();
                // A null repository gives a null id, and the insert is then skipped as well.
                Long forLocation = repository2 != null ? repository2.getIdByPath(path) : null;
                if ((forLocation == null || forLocation.longValue() < 1) && repository2 != null) {
                    repository2.insert(DocumentPathResolver.resolveDocumentFile(activity, uri));
                    return;
                }
                return;
        }
    }
}
