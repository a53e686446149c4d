package app.ui2;

import android.app.Activity;
import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.os.Handler;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.j_2;
import androidx.appcompat.app.o_2;
import androidx.core.widget.ContentLoadingProgressBar;

import alert.AlertDialogBuilder;
import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;
import app.holder.SelectionDao;
import app.tasks.BackgroundTask;

import java.io.File;
import java.util.ArrayList;

/**
 * Dialog for cutting or copying a single file. isCut, fromPath, targetPath and finishAfterDone
 * come from the arguments, which are read again on each onCreateDialog call.
 */
public class CutCopyDialogFragment extends RequestDialogFragment {
    public boolean isCut = false;
    public String targetPath = null;
    public String fromPath = null;

    public TextView titleText;
    public ContentLoadingProgressBar progressBar;
    public TextView infoText;
    public View skipOrOverwriteAllView;
    public View skipButton;
    public View overwriteButton;
    public View renameButton;

    public File targetFile;

    /** The selection DAO the copy task read the selected files through. */
    public SelectionDao selectionDao;

    public boolean finishAfterDone = false;

    public final Handler handler = new Handler();
    public final ArrayList pending = new ArrayList();
    public int counter = 0;

    @Override
    public final Dialog onCreateDialog(Bundle state) {
        Bundle args = getArguments();
        if (args != null) {
            isCut = args.getBoolean("isCut");
            fromPath = args.getString("fromPath");
            targetPath = args.getString("targetPath");
            finishAfterDone = args.getBoolean("finishAfterDone", false);
        }
        Context context = getActivity();
        // Without an activity the base dialog is returned. No layout is inflated, the view fields
        // stay null, and no background task starts.
        if (context == null) {
            return super.onCreateDialog(state);
        }
        View contentView = LayoutInflater.from(context).inflate(R.layout.dialog_cut_copy_single_file, null, false);
        titleText = (TextView) contentView.findViewById(R.id.title);
        progressBar = (ContentLoadingProgressBar) contentView.findViewById(R.id.progressBar);
        infoText = (TextView) contentView.findViewById(R.id.infoTv);
        skipOrOverwriteAllView = contentView.findViewById(R.id.skipOrOverwriteAll);
        skipButton = contentView.findViewById(R.id.btnSkip);
        overwriteButton = contentView.findViewById(R.id.btnOverwrite);
        renameButton = contentView.findViewById(R.id.btnRename);
        String skipOrOverwriteAllLabel = context.getString(R.string.skip_or_overwrite_all);
        AlertDialogBuilder builder = new AlertDialogBuilder(context,R.style.RoundShapeTheme);
        builder.params.u = contentView;
        o_2 dialog = builder.create();
        // A new background task starts on every onCreateDialog call. The skip-or-overwrite-all
        // label is read from resources here, while the context is at hand.
        new Thread(new BackgroundTask(4, this, skipOrOverwriteAllLabel, false)).start();
        return dialog;
    }

    /**
     * Request results are ignored by this dialog.
     */
    @Override
    public final void onRequestSuccess(Request request, Bundle data) {}

    @Override
    public final void onRequestError(Request request, Bundle data, int resultErrorId) {}

    /**
     * Sends request 701 for a cut or 700 for a copy, each carrying fromPath, targetPath and the
     * cut flag. The request is sent before the dialog is dismissed. With finishAfterDone, the host
     * activity is also finished if the dialog is still attached to one.
     */
    public static void executeCutOrCopy(CutCopyDialogFragment dialog) {
        if (dialog.isCut) {
            String fromPath = dialog.fromPath;
            String toPath = dialog.targetPath;
            Request request = new Request(701);
            request.putString("fromPath", fromPath);
            request.putString("targetPath", toPath);
            request.putBoolean("cut", true);
            dialog.sendRequest(request);
        } else {
            String fromPath = dialog.fromPath;
            String toPath = dialog.targetPath;
            Request request = new Request(700);
            request.putString("fromPath", fromPath);
            request.putString("targetPath", toPath);
            request.putBoolean("cut", false);
            dialog.sendRequest(request);
        }
        dialog.dismissInternal(false, false);
        if (dialog.finishAfterDone) {
            Activity activity = dialog.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
