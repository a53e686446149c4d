/*
 * Builds the new-folder dialog from an inflated layout holding a name field, with a cancel button
 * and an OK button. The OK button is handled by a SmallDialogButtonListener that receives this
 * fragment and that field. The target path and the doWorkInListener flag come from the fragment
 * arguments: onCreate reads both, and onCreateDialog reads the path again.
 */
package app.sync;

import dramerex.SmallDialogButtonListener;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import app.drive.DialogDismissListener;
import app.holder.SelectionDao;

import cn.talbetor.common.AppUtils2;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

import alert.AlertDialogBuilder;

public class CreateFolderDialogFragment extends RequestDialogFragment {

    /**
     * Starts as "/" but is replaced by the "path" argument whenever arguments exist. It becomes
     * null if that bundle lacks the key.
     */
    public String currentPath = "/";
    public static final int DEFAULT_REQUEST_ID = 0;
    /**
     * Set from the "doWorkInListener" argument in onCreate, and false when the key or the
     * arguments are absent.
     */
    public boolean shouldDoWorkInListener = false;
    public SelectionDao dialogBinding;

    /**
     * Both request callbacks are empty, so a finished request changes nothing in this fragment.
     */
    @Override
    public final void onRequestSuccess(Request request, Bundle resultData) {
    }

    @Override
    public final void onRequestError(Request request, Bundle resultData, int errorCode) {
    }

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        final FragmentActivity m = getActivity();
        // Without an attached activity there is no context to inflate the layout with, so the
        // superclass dialog is returned.
        if (m == null) return super.onCreateDialog(bundle);
        final Bundle args = getArguments();
        if (args != null) {
            currentPath = args.getString("path");
        }
        View dialogView = LayoutInflater.from(m).inflate(R.layout.create_folder_dialog, null);
        final EditText etNewName = (EditText) dialogView.findViewById(R.id.etNewName);
        etNewName.setHint(R.string.new_dir);
        AlertDialogBuilder alertDialog = new AlertDialogBuilder(m, R.style.RoundShapeTheme);
        androidx.appcompat.app.j_2 params = (androidx.appcompat.app.j_2) alertDialog.c;
        params.c = R.drawable.ic_outline_create_new_folder_24;
        alertDialog.N(R.string.new_dir);
        params.u = dialogView;
        // The OK listener receives this fragment and the EditText; the constant 16 is passed
        // through as given.
        alertDialog.L(R.string.alert_dialog_ok, new SmallDialogButtonListener(16, CreateFolderDialogFragment.this, etNewName));
        alertDialog.J(R.string.alert_dialog_cancel, new DialogDismissListener(2));
        androidx.appcompat.app.o_2 dd = alertDialog.k();
        // The blur helper gets 5 and false here, where the account dialog passes true.
        AppUtils2.setDialogBlur(dd, 5, false);
        return dd;
    }

    @Override
    public final void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        Bundle args = getArguments();
        if (args != null) {
            currentPath = args.getString("path");
            shouldDoWorkInListener = args.getBoolean("doWorkInListener");
        }

    }
}
