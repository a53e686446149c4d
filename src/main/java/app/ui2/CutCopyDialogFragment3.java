/*
 * Runs the cut or copy paste dialog. newInstance stores the destination path, the cut flag and the
 * finish-after-done flag as fragment arguments, and onCreateDialog reads them back into fields
 * before it builds the dialog. onCreateDialog inflates the conflict layout, keeps its title,
 * progress bars, info text and skip, overwrite and rename controls in public fields, and starts a
 * kind-2 BackgroundTask on a new thread. submitAndDismiss sends a cut or copy request for toPath,
 * calls z(false, false), and can then finish the hosting activity.
 */
package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.core.widget.ContentLoadingProgressBar;

import app.dialog.AlertDialogBuilder;
import app.holder.SelectionDao;
import app.tasks2.BackgroundTask;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

import java.io.File;
import java.util.ArrayList;

public class CutCopyDialogFragment3 extends RequestDialogFragment {
    private static final String EXTRA_FINISH_AFTER_DONE = "finishAfterDone";
    private static final String EXTRA_IS_CUT = "isCut";
    /**
     * This key is used both for the fragment argument and for the string extra of the cut and copy
     * requests.
     */
    private static final String EXTRA_TO_PATH = "toPath";
    public CheckBox applyToAllCheckBox;
    public SelectionDao adapter;
    public View overwriteButton;
    public View renameButton;
    public View skipButton;
    public View skipOrOverwriteLayout;
    public File targetFile;
    public TextView titleView;
    public ContentLoadingProgressBar progressBar;
    public ContentLoadingProgressBar progressBarAll;
    /**
     * These defaults stay in place when the fragment has no arguments: a copy, a null path, and no
     * finishing.
     */
    public boolean isCut = false;
    public String toPath = null;
    public boolean finishAfterDone = false;
    public TextView infoView;
    public final Handler handler = new Handler();
    public final ArrayList list = new ArrayList<>();
    public int pendingCount = 0;

    /**
     * Reads isCut, toPath and finishAfterDone, which onCreateDialog fills from the arguments. If
     * this runs before onCreateDialog, it sends a copy request with a null path.
     */
    public static void submitAndDismiss(CutCopyDialogFragment3 fragment) {
        // A cut sends request kind 109 and a copy sends kind 108. Both carry only the destination
        // path, under toPath.
        if (fragment.isCut) {
            String toPath = fragment.toPath;
            Request request = new Request(109);
            request.putString(EXTRA_TO_PATH, toPath);
            fragment.sendRequest(request);
        } else {
            String toPath = fragment.toPath;
            Request request = new Request(108);
            request.putString(EXTRA_TO_PATH, toPath);
            fragment.sendRequest(request);
        }
        fragment.z(false, false);
        // The activity is finished only when the flag is set and the fragment is still attached,
        // since a detached fragment returns a null activity.
        if (fragment.finishAfterDone) {
            final Activity activity = fragment.getActivity();
            if (activity != null)
                activity.finish();
        }
    }


    public static CutCopyDialogFragment3 newInstance(String toPath, boolean isCut, boolean finishAfterDone) {
        // The values go into arguments rather than constructor fields, so they are still there
        // when the framework recreates the fragment.
        Bundle args = new Bundle();
        args.putString(EXTRA_TO_PATH, toPath);
        args.putBoolean(EXTRA_IS_CUT, isCut);
        args.putBoolean(EXTRA_FINISH_AFTER_DONE, finishAfterDone);
        // The paste dialog with its conflict list, as its background check (kind 2) reads it.
        CutCopyDialogFragment3 fragment = new app.ui.CutCopyDialogFragment();
        fragment.setArguments(args);
        return fragment;
    }

    public static void show(String toPath, boolean isCut, androidx.fragment.app.FragmentManager fragmentManager, String TAG) {
        // This path always passes false, so a dialog shown through show never finishes the
        // activity.
        boolean finishAfterDone = false;
        CutCopyDialogFragment3 fragment = CutCopyDialogFragment3.newInstance(toPath, isCut, finishAfterDone);
        fragment.D(fragmentManager, TAG);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        final Bundle args = getArguments();
        if (args != null) {
            isCut = args.getBoolean(EXTRA_IS_CUT);
            toPath = args.getString(EXTRA_TO_PATH);
            // The explicit false default matches the field's default when the key is absent.
            finishAfterDone = args.getBoolean(EXTRA_FINISH_AFTER_DONE, false);
        }

        final Activity activity = getActivity();
        if (activity != null) {
            View view = LayoutInflater.from(activity).inflate(R.layout.dialog_cut_copy, null, false);

            titleView = view.findViewById(R.id.title);
            progressBar = view.findViewById(R.id.progressBar);
            progressBarAll = view.findViewById(R.id.progressBarAll);
            // Only the per-item progress bar is visible at first; the overall bar starts hidden.
            progressBarAll.hide();
            infoView = view.findViewById(R.id.infoTv);
            skipOrOverwriteLayout = view.findViewById(R.id.skipOrOverwriteAll);
            applyToAllCheckBox = view.findViewById(R.id.applyToAll);
            skipButton = view.findViewById(R.id.btnSkip);
            overwriteButton = view.findViewById(R.id.btnOverwrite);
            renameButton = view.findViewById(R.id.btnRename);

            String title = activity.getString(R.string.skip_or_overwrite_all);

            AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.RoundShapeTheme);
            ((androidx.appcompat.app.j_2) builder.params).u = view;
            androidx.appcompat.app.o_2 dialog = builder.create();
            // The task gets this fragment and the localized skip-or-overwrite-all title and runs
            // off the main thread. The dialog is returned at once while the task keeps working.
            final BackgroundTask task = new BackgroundTask(2, this, title, false);
            Thread thread = new Thread(task);
            thread.start();
            return dialog;
        }
        // With no attached activity there is nothing to inflate, so the base dialog is returned
        // and no background task starts.
        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final void onRequestError(Request request, Bundle resultData, int statusCode) {}

    @Override
    public final void onRequestSuccess(Request request, Bundle resultData) {}
}
