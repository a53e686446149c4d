package app.ui2;

import android.os.Bundle;

import androidx.fragment.app.FragmentManager;

/**
 * Progress dialog of a copy into a document folder: CutCopyDialogFragment3's dialog, shown for
 * the copy request the caller has just sent. It never finishes the activity when done.
 */
public final class CopyToDocDialog extends CutCopyDialogFragment3 {
    public static void show(String toPath, boolean isCut, FragmentManager fragmentManager, String tag) {
        Bundle args = new Bundle();
        args.putString("toPath", toPath);
        args.putBoolean("isCut", isCut);
        args.putBoolean("finishAfterDone", false);
        CopyToDocDialog dialog = new CopyToDocDialog();
        dialog.setArguments(args);
        dialog.show(fragmentManager, tag);
    }
}
