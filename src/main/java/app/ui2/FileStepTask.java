/*
 * Runnable that steps the cut/copy conflict prompt of CutCopyDialogFragment2 through its items,
 * using pendingCount as the index of the next item to show. Mode 0 shows the prompt for the item
 * at pendingCount and wires the skip, overwrite and rename buttons. Any other mode shows the next
 * item, or calls submitAction once the list is used up. It then enables the buttons that
 * ActionClickListener4 disabled and hides progressBarAll. Both modes change views, so they must
 * run on the main thread.
 */
package app.ui2;

import app.task.BackgroundTask;

import java.io.File;
import java.util.ArrayList;

public final class FileStepTask implements Runnable {
    /**
     * 0 opens the prompt; any other value advances it.
     */
    public final int mode;
    public final BackgroundTask target;
    public final String text;

    public FileStepTask(BackgroundTask action, String str, int i) {
        this.mode = i;
        this.target = action;
        this.text = str;
    }

    @Override
    public final void run() {
        switch (this.mode) {
            case 0:
                final BackgroundTask action = this.target;
                String str = this.text;
                final CutCopyDialogFragment2 fileBrowserFragment = (CutCopyDialogFragment2) action.firstArg;
                fileBrowserFragment.progressBarMain.hide();
                fileBrowserFragment.titleView.setVisibility(0);
                // Precondition: pendingCount must be below items.size(), because mode 0 does not
                // check it. For example, with 3 items and pendingCount 1, item 1 is shown and
                // pendingCount becomes 2.
                fileBrowserFragment.targetFile = (File) fileBrowserFragment.items.get(fileBrowserFragment.pendingCount);
                int i = fileBrowserFragment.pendingCount + 1;
                fileBrowserFragment.pendingCount = i;
                File file = fileBrowserFragment.targetFile;
                if (file != null) {
                    boolean isFile = file.isFile();
                }
                fileBrowserFragment.infoView.setText(dramerex.c3_2.p(str, "\n").append(fileBrowserFragment.targetFile.getName()).toString());
                fileBrowserFragment.skipOrOverwriteAllView.setVisibility(0);
                fileBrowserFragment.skipButton.setOnClickListener(new ActionClickListener4(action, str));
                fileBrowserFragment.overwriteButton.setOnClickListener(new SecondaryActionClickListener(action, str));
                // Skip and overwrite share the same action and message. The rename listener is
                // built without either.
                fileBrowserFragment.renameButton.setOnClickListener(new TertiaryButtonClickListener());
                break;
            default:
                CutCopyDialogFragment2 fileBrowserFragment2 = (CutCopyDialogFragment2) this.target.firstArg;
                String str2 = this.text;
                int i2 = fileBrowserFragment2.pendingCount;
                ArrayList arrayList = fileBrowserFragment2.items;
                // Worked example: with 2 items and pendingCount 2, no item is left, so
                // submitAction runs instead of showing another name.
                if (i2 < arrayList.size()) {
                    File file2 = (File) arrayList.get(fileBrowserFragment2.pendingCount);
                    fileBrowserFragment2.targetFile = file2;
                    int i3 = fileBrowserFragment2.pendingCount + 1;
                    fileBrowserFragment2.pendingCount = i3;
                    fileBrowserFragment2.infoView.setText(dramerex.c3_2.p(str2, "\n").append(file2.getName()).toString());
                } else {
                    CutCopyDialogFragment2.submitAction(fileBrowserFragment2);
                }
                // Runs in both branches, so the buttons come back on even after submitAction.
                fileBrowserFragment2.skipButton.setEnabled(true);
                fileBrowserFragment2.overwriteButton.setEnabled(true);
                fileBrowserFragment2.renameButton.setEnabled(true);
                fileBrowserFragment2.progressBarAll.hide();
                break;
        }
    }
}
