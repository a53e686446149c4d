/*
 * The paste dialog for the selected files as the background check opens it: it is
 * app.ui2.CutCopyDialogFragment3, plus the list of selected files that already exist in the
 * target folder and the selection store they were read from.
 */
package app.ui;

import android.os.Bundle;

import java.util.ArrayList;

import app.holder.SelectionDao;
import app.ui2.CutCopyDialogFragment3;

public class CutCopyDialogFragment extends CutCopyDialogFragment3 {
    /** Selected files whose names already exist in the target folder. */
    public final ArrayList conflictFiles = new ArrayList();
    public SelectionDao selectionFileDao;
    /** The target folder (the "toPath" argument). */
    public String targetPath;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();
        if (args != null) {
            this.targetPath = args.getString("toPath");
        }
    }

    /** Sends the cut or copy request and closes the dialog. */
    public static void startTransfer(CutCopyDialogFragment fragment) {
        CutCopyDialogFragment3.submitAndDismiss(fragment);
    }
}
