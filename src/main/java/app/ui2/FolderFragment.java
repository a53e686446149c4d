package app.ui2;

import android.app.Activity;

import app.screen.MainPageBinding;
import app.support5.GoFilesLauncher;

import com.tellevo.base.BaseFragment;

/**
 * The home ("more") page as its row listeners see it: the page's views (binding), the action a
 * pending permission request is for (pendingAction: 100 chat server, 200 chat client), and the
 * page's own requests. id.FolderFragment is the page; app.ui2.MoreFragment adds what its other
 * helpers use.
 */
public abstract class FolderFragment extends ui.FolderFragment {
    public MainPageBinding binding;
    // 100: chat server, 200: chat client
    public int pendingAction;

    /** Opens the transfer screen that pendingAction asks for, once the chat permissions are held. */
    public abstract void startPendingAction();

    /** Starts (flag set) or explains the Shizuku bridge. */
    public abstract void handleShizukuClick(boolean flag);

    /** Opens the QR scanner. */
    public abstract void startQrScan();

    /** Asks for legacy storage write access. */
    public abstract void requestStoragePermission(Activity activity);

    /** The storage access row: the same request as requestStoragePermission. */
    public void requestStorageAccess(Activity activity) {
        requestStoragePermission(activity);
    }

    /** A long-pressed calendar day: the page shows the date as a long toast. */
    public void openDate(String date) {
        showLongToast(date);
    }

    /** Whether the system files app (GoFiles / DocumentsUI) can be opened. */
    public boolean isGoFilesAvailable() {
        return getContext() != null && GoFilesLauncher.canGo(getContext());
    }
}
