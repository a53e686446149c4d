/*
 * The file-by-file dialog of a walk through a list of files (its owner is a
 * com.tellevo.file.TaskRunnable): the message shows the prefix and the current file's name, the
 * next button (NextFileClickListener) steps to the following file, and the apply-all box or the
 * end of the list completes the dialog.
 */
package app.ui;

import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.util.ArrayList;

public class BatchFileDialog extends DialogFragment {
    public ArrayList files = new ArrayList();
    public int index;
    public File currentFile;
    public TextView messageText;
    public CompoundButton applyAllCheckBox;

    /** The walk is over: the dialog closes. */
    public static void complete(BatchFileDialog dialog) {
        if (dialog.isAdded()) {
            dialog.dismissAllowingStateLoss();
        }
    }
}
