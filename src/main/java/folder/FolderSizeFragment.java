/*
 * The file property dialog as the folder size scan (app.scan.FolderScanner) reports to it: whether
 * the scan has reported its result, the last total shown (smaller progress totals are dropped), the
 * tick of the progress dots, and the lock the extension breakdown is built under. requestDataAccess
 * loads the Android/data folder; formatCount gives a count string ("" without a context).
 */
package folder;

import android.content.Context;

import app.ui2.PropertyDialogFragment;

import java.util.concurrent.locks.ReentrantLock;

public class FolderSizeFragment extends PropertyDialogFragment {
    public volatile boolean scanStarted;
    public volatile long lastReportedSize;
    public int progressTick;
    public final ScanState scanState = new ScanState();

    public void requestDataAccess(Context context) {
        loadAndroidDataFolder(context);
    }

    public static String formatCount(FolderSizeFragment fragment, int resId, long count, Context context) {
        return formatLongString(fragment, resId, count, context);
    }

    /** State shared by the scan's workers. */
    public static final class ScanState {
        public final ReentrantLock lock = new ReentrantLock();
    }
}
