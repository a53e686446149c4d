/*
 * A file list page that can open a folder given by a document URI (e.g. an app's data folder
 * that was granted before) and show a short message to the user.
 */
package filelist;

import android.net.Uri;
import android.widget.Toast;

import com.tellevo.base.TrackedFragment;

public abstract class FileListFragment extends TrackedFragment {

    public abstract void openUri(Uri uri);

    // The name and flags are left at their defaults by the callers (mask 6).
    public static void openUri(FileListFragment fragment, Uri uri, String name, int defaultsMask) {
        fragment.openUri(uri);
    }

    public void showMessage(int resId) {
        if (getContext() != null) {
            Toast.makeText(getContext(), resId, Toast.LENGTH_SHORT).show();
        }
    }
}
