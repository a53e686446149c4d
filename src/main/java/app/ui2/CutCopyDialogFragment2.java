/*
 * Shows a cut or copy progress dialog and sends the paste request for the chosen destination.
 * show() packs the destination URI and the cut flag into the fragment arguments; onCreateDialog
 * reads them back, inflates the dialog layout and keeps references to its progress bars, texts and
 * conflict buttons. It then starts a BackgroundTask on a new thread with the fragment, the
 * activity and the skip-or-overwrite-all text. submitAction sends request 601 with override set,
 * and finishAfterDone decides whether the host activity is finished afterwards.
 */
package app.ui2;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.appcompat.app.j_2;
import androidx.appcompat.app.o_2;
import androidx.core.widget.ContentLoadingProgressBar;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.holder.SelectionDao;
import app.task.BackgroundTask;
import app.ui.AlertDialogBuilder;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

import java.io.File;
import java.util.ArrayList;

public class CutCopyDialogFragment2 extends RequestDialogFragment {
    public boolean isCut = false;
    public Uri toUri = null;
    /**
     * show() stores false here; when it is true, submitAction finishes the host activity after
     * sending.
     */
    public boolean finishAfterDone = false;
    /**
     * Created with no looper argument, so it is bound to the looper of the thread that constructs
     * the fragment.
     */
    public final Handler handler = new Handler();
    public final ArrayList items = new ArrayList<>();
    public SelectionDao adapter;
    public int pendingCount = 0;
    public File targetFile;
    public TextView infoView;
    public TextView titleView;
    public ContentLoadingProgressBar progressBarMain;
    public ContentLoadingProgressBar progressBarAll;
    public CheckBox applyToAllCheckBox;
    public View renameButton;
    public View skipButton;
    public View overwriteButton;
    public View skipOrOverwriteAllView;

    /**
     * Settings go into the arguments Bundle, which survives fragment recreation, rather than the
     * public fields, which onCreateDialog refills from it.
     */
    public static void show(Uri toUri, boolean isCut, FragmentManager fragmentManager, String tag) {
        Bundle args = new Bundle();
        args.putParcelable("toUri", toUri);
        args.putBoolean("isCut", isCut);
        args.putBoolean("finishAfterDone", false);

        CutCopyDialogFragment2 fragment = new CutCopyDialogFragment2();
        fragment.setArguments(args);
        fragment.D(fragmentManager, tag);
    }

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        Bundle args = getArguments();
        // With no arguments, the field defaults declared above stay in effect.
        if (args != null) {
            this.isCut = args.getBoolean("isCut");
            this.toUri = args.getParcelable("toUri");
            this.finishAfterDone = args.getBoolean("finishAfterDone", false);
        }

        FragmentActivity activity = getActivity();
        // When detached, it falls back to the base dialog without inflating, so every view field
        // stays null.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState);
        }

        final o_2 dialog;

        final View content = LayoutInflater.from(activity).inflate(R.layout.dialog_cut_copy, null, false);
        titleView = content.findViewById(R.id.title);
        progressBarMain = content.findViewById(R.id.progressBar);
        progressBarAll = content.findViewById(R.id.progressBarAll);
        // The overall progress bar starts hidden.
        progressBarAll.hide();

        infoView = content.findViewById(R.id.infoTv);
        skipOrOverwriteAllView = content.findViewById(R.id.skipOrOverwriteAll);
        applyToAllCheckBox = content.findViewById(R.id.applyToAll);
        skipButton = content.findViewById(R.id.btnSkip);
        overwriteButton = content.findViewById(R.id.btnOverwrite);
        renameButton = content.findViewById(R.id.btnRename);
        final String skipOrOverwriteAllText = activity.getString(R.string.skip_or_overwrite_all);

        AlertDialogBuilder builder = new AlertDialogBuilder(activity, R.style.RoundShapeTheme);
        ((j_2) builder.params).u = content;
        dialog = builder.create();

        // The task runs on a plain new thread, and the dialog is returned without waiting for it.
        new Thread(new BackgroundTask(23, this, activity, skipOrOverwriteAllText)).start();

        return dialog;
    }

    /**
     * Static helper that takes the fragment explicitly. Either branch sends request 601 with the
     * destination URI, when one is set, and override true.
     */
    public static void submitAction(CutCopyDialogFragment2 fragment) {
        if (fragment.isCut) {
            Uri uri = fragment.toUri;
            Request request = new Request(601);
            if (uri != null) {
                request.putParcelable("toUri", uri);
            }
            request.putBoolean("override", true);
            fragment.sendRequest(request);
        } else {
            Uri uri = fragment.toUri;
            Request request = new Request(601);
            if (uri != null) {
                request.putParcelable("toUri", uri);
            }
            request.putBoolean("override", true);
            fragment.sendRequest(request);
        }

        fragment.z(false, false);
        if (fragment.finishAfterDone) {
            FragmentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }

    @Override
    public final void onRequestSuccess(Request request, Bundle resultData) {
    }

    @Override
    public final void onRequestError(Request request, Bundle resultData, int errorCode) {
    }
}
