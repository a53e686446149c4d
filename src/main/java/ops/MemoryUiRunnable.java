package ops;

import androidx.lifecycle.f1_2;

import app.dialog.ProgressUpdateRunnable;

/**
 * The bridge info screen's memory update under the name its polling task posts: it is
 * ProgressUpdateRunnable (used and max memory, the view binding, the memory text and the status
 * lines, the kind).
 */
public final class MemoryUiRunnable extends ProgressUpdateRunnable {
    public MemoryUiRunnable(long used, long max, f1_2 views, String memoryText, StringBuilder status, int kind) {
        super(used, max, views, memoryText, status, kind);
    }
}
