package app.ui2;

import android.os.Bundle;

/**
 * The paste dialog for one file as app.tasks.BackgroundTask kind 4 checks it: app.ui's
 * single-file dialog, with the target path also kept as destinationPath.
 */
public class CutCopySingleFileDialogFragment extends app.ui.CutCopySingleFileDialogFragment {
    /** The path the file is cut or copied to (the "targetPath" argument). */
    public String destinationPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        this.destinationPath = this.targetPath;
    }

    /** Sends the cut or copy request for the file and closes the dialog. */
    public static void startCopy(CutCopySingleFileDialogFragment fragment) {
        CutCopyDialogFragment.executeCutOrCopy(fragment);
    }
}
