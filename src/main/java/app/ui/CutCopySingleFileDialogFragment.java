/*
 * The paste dialog for one file as the background check opens it: it is
 * app.ui2.CutCopyDialogFragment (the single-file version), plus the source path and the file that
 * already exists at the target.
 */
package app.ui;

import android.os.Bundle;

import java.util.ArrayList;

public class CutCopySingleFileDialogFragment extends app.ui2.CutCopyDialogFragment {
    /** The source file when its target already exists. */
    public final ArrayList conflictFiles = new ArrayList();
    /** The file to cut or copy (the "fromPath" argument). */
    public String sourcePath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.sourcePath = args.getString("fromPath");
            this.targetPath = args.getString("targetPath");
        }
    }

    /** Sends the cut or copy request for the file. */
    public static void startTransfer(CutCopySingleFileDialogFragment fragment) {
        app.ui2.CutCopyDialogFragment.executeCutOrCopy(fragment);
    }
}
