/*
 * UI-thread follow-ups of the file workers, chosen by kind: 4 shows the directory entries
 * the folder picker's worker has just listed, 10 refreshes a FolderFragment after images were
 * deleted. Kinds 6 and 7 come after a file queue or batch fragment has recorded its remaining
 * files and finished; nothing is left to show then.
 */
package app.dispatch;

import app.ui.FolderFragment;
import app.ui2.FolderPickerDialog;

public final class MainThreadTask implements Runnable {
    public final int kind;
    public final Object target;

    public MainThreadTask(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public void run() {
        switch (kind) {
            case 4:
                ((FolderPickerDialog) target).showEntries();
                return;
            case 10:
                ((FolderFragment) target).primaryRefresh();
                return;
            default:
                return;
        }
    }
}
