/*
 * The paste (cut or copy) progress dialog as the restore and paste actions open it: it is
 * app.ui2.CutCopyDialogFragment3, shown for a target folder and never finishing the activity.
 */
package app.ui;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

import app.ui2.CutCopyDialogFragment3;

public class CopyDialogFragment extends CutCopyDialogFragment3 {

    public static void show(String toPath, boolean isCut, FragmentManager fragmentManager, String tag) {
        Bundle args = new Bundle();
        args.putString("toPath", toPath);
        args.putBoolean("isCut", isCut);
        args.putBoolean("finishAfterDone", false);
        CopyDialogFragment fragment = new CopyDialogFragment();
        fragment.setArguments(args);
        fragment.show(fragmentManager, tag);
    }
}
