/*
 * Steps a CutCopyDialogFragment3, taken from the task's payload, through its file list one file
 * per click, showing each file's name, and submits and dismisses the dialog once apply-to-all is
 * checked or the list is exhausted.
 */
package app.ui2;

import android.view.View;

import app.tasks.BackgroundTask;

import java.io.File;
import java.util.ArrayList;

public final class NextFileClickListener2 implements View.OnClickListener {
    public final BackgroundTask holder;

    public final String fileName;

    public NextFileClickListener2(final BackgroundTask holder, final String fileName) {
        this.holder = holder;
        this.fileName = fileName;
    }

    @Override
    public final void onClick(final View view) {
        final CutCopyDialogFragment3 owner = (CutCopyDialogFragment3) holder.payload;
        // With apply-to-all checked, the remaining files are not shown one by one; the dialog
        // submits at once.
        if (owner.applyToAllCheckBox.isChecked()) {
            CutCopyDialogFragment3.submitAndDismiss(owner);
            return;
        }
        // pendingCount indexes the next file to show; with 3 files and pendingCount 2, this click
        // shows file 2 and sets the count to 3, and the next click submits.
        if (owner.pendingCount < owner.list.size()) {
            ArrayList list = owner.list;
            int index = owner.pendingCount;
            owner.pendingCount++;
            owner.targetFile = (File) list.get(index);
            owner.infoView.setText(dramerex.c3_2.p(fileName, "\n\n").append(owner.targetFile.getName()).toString());
            return;
        }
        CutCopyDialogFragment3.submitAndDismiss(owner);
    }
}
