package dd;

import androidx.lifecycle.f1_2;

import app.dialog.ProgressUpdateRunnable;

/**
 * The bridge info dialog's memory update that its task posts: it is
 * ProgressUpdateRunnable (used and total memory, the view binding, the memory text and the
 * status lines, the kind).
 */
public final class BridgeMemoryUpdate extends ProgressUpdateRunnable {
    public BridgeMemoryUpdate(long current, long total, f1_2 views, String message, StringBuilder details, int kind) {
        super(current, total, views, message, details, kind);
    }
}
