/*
 * Builds a themed dialog that asks for a new folder name, using a target path and a flag read from
 * the fragment arguments. onCreate reads both values first. onCreateDialog reads the path again,
 * inflates the name field and registers DialogOkListener, with this fragment and that field, under the OK
 * label. The request callbacks inherited from BaseRequestDialogFragment take no action here.
 */
package app.drive.ui;

import dramerex.DialogOkListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.tellevo.base.BaseRequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

import model.FolderPair;

public class CreateFolderDialog extends BaseRequestDialogFragment {
    /**
     * Starts as "/" and keeps that value only when the fragment has no arguments Bundle.
     */
    public String path = "/";
    public static final int NO_REQUEST = 0;
    /**
     * Copied from the "doWorkInListener" argument, and false when no arguments were set.
     */
    public boolean workInListener = false;
    public FolderPair pair;

    @Override
    public final void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle bundle = getArguments();
        if (bundle != null){
            path = bundle.getString("path");
            workInListener = bundle.getBoolean("doWorkInListener");
        }
    }

    @NonNull
    @Override
    public final Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {

        FragmentActivity activity = getActivity();
        if (activity != null) {
            Bundle bundle = getArguments();
            if (bundle != null) {
                path = bundle.getString("path");
            }
            // Inflated with a null parent because the view is not attached to a container here; it
            // is handed to the builder through P.u below.
            View view = LayoutInflater.from(activity).inflate(R.layout.create_folder_dialog, null);
            EditText newName = view.findViewById(R.id.etNewName);
            newName.setHint(R.string.new_dir);

            lk.b builder = new lk.b(activity, R.style.RoundShapeTheme);
            androidx.appcompat.app.j_2 P = (androidx.appcompat.app.j_2) builder.c;
            P.c = R.drawable.ic_outline_create_new_folder_24;
            builder.L(R.string.new_dir);
            P.u = view;
            // DialogOkListener is registered under the OK label and receives this fragment and the EditText
            // that holds the typed name.
            builder.J(R.string.alert_dialog_ok, new DialogOkListener(16, this, newName));

            builder.H(R.string.alert_dialog_cancel, (dialogInterface, i) -> {

            });

            androidx.appcompat.app.o_2 newDialog = builder.e();
            cn.talbetor.common.AppUtils2.setDialogBlur(newDialog, 5, false);
            return newDialog;
        }
        // With no attached activity nothing can be inflated, so the base class dialog is returned.
        return super.onCreateDialog(savedInstanceState);
    }

    /**
     * Takes no action when a request finishes, and onRequestError below does nothing when one
     * fails.
     */
    @Override
    public final void onRequestResult(Request request, Bundle resultData, int requestType) {

    }


    @Override
    public final void onRequestError(Request request, Bundle resultData) {

    }
}
