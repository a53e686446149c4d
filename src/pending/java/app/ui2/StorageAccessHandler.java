/*
 * Two roles share five loosely typed fields, and each constructor fills them for one role. The
 * MediaQueryBuilder constructor serves accept and the FragmentActivity constructor serves
 * onItemClick. Each method casts the fields back to the types its constructor stored, so an
 * instance from one constructor fails with a ClassCastException in the other method. accept fills
 * a FileChooserDialog's list from an ancestor list and points the dialog at a destination folder,
 * while onItemClick acts on a chosen dialog entry for a storage path.
 */
package app.ui2;

import android.net.Uri;
import android.util.Log;

import androidx.fragment.app.FragmentActivity;

import app.filebrowser2.DocumentsViewModel;
import app.files.StorageHelper;
import app.folder.SuspendTask;
import app.misc.GenericHandler;
import app.support5.DocumentUtils;
import app.support5.GoFilesLauncher;
import rxfunctions.Consumer;
import com.tellevo.file.activity.GoFilesActivity;
import ga0.MediaQueryBuilder;
import m8.InputDialog;
import m8.ItemClickListener;
import s00.Dispatchers;

import java.io.File;
import java.util.List;

public final class StorageAccessHandler implements ItemClickListener, Consumer {

    /**
     * Holds a MediaQueryBuilder or a FragmentActivity, depending on the constructor.
     */
    public final Object owner;
    /**
     * Passed as includeHidden to FileItemMapper in accept, and selects the data branch in
     * onItemClick.
     */
    public final boolean androidDataEnabled;
    /**
     * Holds a File for accept or a String path for onItemClick.
     */
    public final Object path;
    /**
     * Holds a destination File for accept or the FileBrowserFragment2 that receives tree access in
     * onItemClick.
     */
    public final Object destination;
    /**
     * Passed to androidx.media3.session.d4_2 in accept, and enables the obb branch in onItemClick.
     */
    public final boolean androidObbEnabled;

    public StorageAccessHandler(MediaQueryBuilder mediaQueryBuilder, File file, boolean dataEnabled, boolean obbEnabled, File file2) {
        this.owner = mediaQueryBuilder;
        this.path = file;
        this.androidDataEnabled = dataEnabled;
        this.androidObbEnabled = obbEnabled;
        this.destination = file2;
    }

    public StorageAccessHandler(FragmentActivity owner2, boolean dataEnabled, String str, FileBrowserFragment2 destination2, boolean obbEnabled) {
        this.owner = owner2;
        this.androidDataEnabled = dataEnabled;
        this.path = str;
        this.destination = destination2;
        this.androidObbEnabled = obbEnabled;
    }

    @Override
    public final void accept(Object ancestors) {
        MediaQueryBuilder mediaQueryBuilder = (MediaQueryBuilder) this.owner;
        File file = (File) this.path;
        File destination = (File) this.destination;
        List ancestorList = (List) ancestors;
        FileChooserDialog fileChooserDialog = (FileChooserDialog) mediaQueryBuilder.target;
        // Nothing happens once the dialog has no activity.
        if (fileChooserDialog.getActivity() == null) {
            return;
        }
        // Only an existing file is put at the front of the caller's list, which is changed in
        // place, and the same flag has the mapper rename that first item. For example, ancestors
        // [a, b] with an existing file f become [f, a, b], shown as "..", a, b.
        boolean valid = file != null && file.exists();
        if (valid) {
            ancestorList.add(0, file);
        }
        hz.j_2 source = wy.b.e(ancestorList);
        FileItemMapper mapper = new FileItemMapper(this.androidDataEnabled, valid);
        
        wy.b observable = new hz.f_2(source, mapper, 2)
                .k(oz.e_2.b)
                .f(yy.b.a());

        // The mapped items are delivered through fz.c_2 to this consumer, built from the builder
        // and the obb flag, together with GenericHandler(19).
        androidx.media3.session.d4_2 resultConsumer = new androidx.media3.session.d4_2(mediaQueryBuilder, this.androidObbEnabled, 4);
        GenericHandler genericHandler = new GenericHandler(19);
        observable.i(new fz.c_2(resultConsumer, genericHandler, dz.c_2.b));
        String targetPath = destination.getAbsolutePath();
        // The dialog path, the adapter (when one is set) and the path label all take the
        // destination's absolute path.
        fileChooserDialog.path = targetPath;
        FileActionCallback3 fileActionCallback3 = fileChooserDialog.adapter;
        if (fileActionCallback3 != null) {
            fileActionCallback3.updatePath(targetPath);
        }
        fileChooserDialog.pathText.setText(fileChooserDialog.path);
    }

    @Override
    public final void onItemClick(InputDialog dialog, int which) {
        FragmentActivity owner2 = (FragmentActivity) this.owner;
        String path = (String) this.path;
        FileBrowserFragment2 destination2 = (FileBrowserFragment2) this.destination;
        boolean targetPending = FileBrowserFragment2.copyPending;
        // Choice 0 hands a SuspendTask for the activity and path to s00.d0_2.x, choice 1 calls
        // launchGoFiles with the data flag, choice 2 handles tree access, and any other choice
        // does nothing.
        if (which == 0) {
            z00.e_2 dispatcher = Dispatchers.a;
            s00.d0_2.x(s00.d0_2.a(z00.d_2.c), null, null, new SuspendTask(owner2, path, null, 1), 3);
        } else {
            boolean dataEnabled = this.androidDataEnabled;
            if (which != 1) {
                if (which == 2) {
                    String str;
                    // str holds the tree id handed to the picker.
                    if (dataEnabled) {
                        str = "primary:Android/dat\u200ba";
                    } else {
                        str = "primary:Android/ob\u200bb";
                    }
                    if (dataEnabled) {
                        if (StorageHelper.isPrimaryStoragePath(owner2, path)) {
                            Log.i("FVFrag", "MyAndroidData: ");
                        }
                        String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
                        // Without a persisted grant for the data tree the tree picker is opened;
                        // with one, the fragment opens the built document URI for the path
                        // directly.
                        if (!DocumentUtils.hasPersistedAccess(owner2, "primary:Android/dat\u200ba")) {
                            DocumentUtils.openTreePicker(202030, destination2, str);
                        } else {
                            destination2.getClass();
                            FileBrowserFragment2.openTreeUri(destination2, DocumentUtils.buildDocumentUri2("primary:Android/dat\u200ba", true), path, 4);
                        }
                    }
                    if (this.androidObbEnabled) {
                        if (StorageHelper.isSecondaryStoragePath(owner2, path)) {
                            Log.i("FVFrag", "MyAndroidObb: ");
                        }
                        String[] projection = DocumentsViewModel.DOCUMENT_PROJECTION;
                        // Same steps for the obb tree, and they run after the data steps when both
                        // flags are set.
                        if (!DocumentUtils.hasPersistedAccess(owner2, "primary:Android/ob\u200bb")) {
                            DocumentUtils.openTreePicker(202036, destination2, str);
                        } else {
                            destination2.getClass();
                            FileBrowserFragment2.openTreeUri(destination2, DocumentUtils.buildDocumentUri2("primary:Android/ob\u200bb", true), path, 4);
                        }
                    }
                }
            } else {
                Uri rootUri = GoFilesActivity.ROOT_URI;
                GoFilesLauncher.launchGoFiles(owner2, dataEnabled);
            }
        }
    }
}
