/*
 * Steps a cut/copy dialog through its pending files one click at a time, showing each file's name.
 * It submits once the list is used up or the apply-to-all box is checked.
 */
package app.ui2;

import android.view.View;
import android.widget.CompoundButton;

import app.task.BackgroundTask;

import java.io.File;
import java.util.ArrayList;

public final class NextFileClickListener implements View.OnClickListener {

  public final BackgroundTask holder;
  public final String prefix;

  public NextFileClickListener(BackgroundTask backgroundTask, String str) {
    this.holder = backgroundTask;
    this.prefix = str;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {

    CutCopyDialogFragment2 fileListFragment2 = (CutCopyDialogFragment2) this.holder.firstArg;
    CompoundButton compoundButton = fileListFragment2.applyToAllCheckBox;
    ArrayList arrayList = fileListFragment2.items;
    // A checked box skips the remaining files and submits the action at once.
    if (compoundButton.isChecked()) {
      CutCopyDialogFragment2.submitAction(fileListFragment2);
      return;
    }
    // pendingCount is the index of the next file and is advanced here. With three items, clicks
    // one to three show items 0, 1 and 2, and the fourth click submits.
    if (fileListFragment2.pendingCount < arrayList.size()) {
      File targetFile = (File) arrayList.get(fileListFragment2.pendingCount++);
      fileListFragment2.targetFile = targetFile;
      fileListFragment2.infoView.setText(
          dramerex.c3_2.p(prefix, "\n").append(targetFile.getName()).toString());
      return;
    }
    CutCopyDialogFragment2.submitAction(fileListFragment2);
  }
}
