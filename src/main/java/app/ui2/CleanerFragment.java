/*
 * The storage-cleaner screen under the name its app.ui2 helpers use. The screen itself is
 * app.ui.CleanerFragment; this name only adds what the helpers of this version call under their
 * own spelling: the one type map under six names, the root-shell session, the scan flags and
 * file lists they keep, and the calls that hand on to the screen's own (scanStorageAsync and
 * handleAction run runAsync, scanAndroidObbBelowR runs scanAndroidObbPath, launchIntent and
 * startChooser run BaseFragment's startActivityIfAttached).
 */
package app.ui2;

import android.content.Context;
import android.content.Intent;
import android.os.CancellationSignal;
import android.util.SparseIntArray;

import java.net.InetAddress;

import androidx.lifecycle.ViewModelProvider;

import app.cache.scan.FileViewModel;
import app.filebrowser2.FileListViewModel;

import cn.talbetor.model.IFilesList;

import com.tellevo.file.file.JsonServerFile;
import com.tellevo.file.su.libsu.LibSuClient;

public class CleanerFragment extends app.ui.CleanerFragment {
    public static final SparseIntArray typeIds = typeStringIds;
    public static final SparseIntArray idMap = typeStringIds;
    public static final SparseIntArray VIEW_TYPES = typeStringIds;
    public static final SparseIntArray CATEGORY_MAP = typeStringIds;
    public static final SparseIntArray titleResIds = typeStringIds;

    public boolean androidDataScanned;
    public boolean androidObbScanned;
    public IFilesList fileList;
    public IFilesList tempFileList;
    public FileListViewModel viewModel;
    public final CancellationSignal cancellationSignal = cancelSignal;
    /**
     * The screen's scan mode: useNewViewModel runs the file scan, whose groups are files; without
     * it the native scan groups cache records.
     */
    public final boolean fileMode = useNewViewModel;

    /**
     * The screen's onCreate is final and takes only its own view model, so this name takes the
     * FileListViewModel (a StorageViewModel) its helpers read here, from the same ViewModelStore,
     * before onCreate.
     */
    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        viewModel = new ViewModelProvider(this).get(FileListViewModel.class);
    }

    /**
     * The root shell's session as a JsonServerFile on this device's loopback address, at the port
     * and with the token that LibSuClient holds at call time.
     */
    public static JsonServerFile createShellSession() {
        JsonServerFile session = new JsonServerFile();
        session.port = LibSuClient.port;
        session.init(null, LibSuClient.token, InetAddress.getLoopbackAddress().getHostAddress(), null, null);
        return session;
    }

    /**
     * The screen's own view model (app.ui.CleanerFragment's FileViewModel), which the storage scan
     * posts its per-type groups to.
     */
    public final FileViewModel getTvm() {
        return super.viewModel;
    }

    public final void scanStorageAsync(int type) {
        runAsync(type);
    }

    public final void handleAction(int type) {
        runAsync(type);
    }

    public final void scanAndroidObbBelowR(androidx.appcompat.app.a0_2 listener) {
        scanAndroidObbPath(listener);
    }

    public final void launchIntent(Intent intent) {
        startActivityIfAttached(intent);
    }

    public final void startChooser(Intent intent) {
        startActivityIfAttached(intent);
    }
}
