/*
 * The fragment of a batch walk through files (the host of a tasks2.BackgroundTask): files is the
 * list, currentFile the one shown, startIndex the first file not yet shown, and recorder records
 * the files the walk is applied to. The "all" action records the current file and every file from
 * startIndex on and then finishes the fragment (TaskRunnable kind 23).
 */
package app.ui;

import androidx.fragment.app.DialogFragment;

import java.io.File;
import java.util.ArrayList;

public class FileBatchFragment extends DialogFragment {
    public final i8.a0_2 recorder = new i8.a0_2();
    public ArrayList files = new ArrayList();
    public File currentFile;
    public int startIndex;
    public int index;

    /** The walk is over: the fragment closes. */
    public static void finish(FileBatchFragment fragment) {
        if (fragment.isAdded()) {
            fragment.dismissAllowingStateLoss();
        }
    }
}
