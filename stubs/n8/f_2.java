// Stand-in for material-dialogs' ColorChooserDialog (not served) under its short name f_2: a dialog fragment that
// reads its settings (the n8.c_2 builder) from the "builder" argument. E() gives the builder, D(manager, tag) shows
// it, L(dialog) is its button handler and closes the dialog. No caller takes a colour back from it, so the stand-in
// shows the title and its done and cancel buttons only.
package n8;

import android.app.Dialog;
import android.os.Bundle;

import androidx.appcompat.app.AlertDialog;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentManager;

public class f_2 extends DialogFragment {

    public c_2 E() {
        Bundle arguments = getArguments();
        if (arguments == null || !arguments.containsKey("builder")) {
            throw new IllegalStateException("ColorChooserDialog should be created using its Builder interface.");
        }
        return (c_2) arguments.getSerializable("builder");
    }

    public void D(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    public void L(m8.k_2 dialog) {
        dialog.dismiss();
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        c_2 builder = E();
        AlertDialog.Builder dialog = new AlertDialog.Builder(requireContext()).setTitle(builder.a);
        if (builder.b != 0) {
            dialog.setPositiveButton(builder.b, null);
        }
        if (builder.d != 0) {
            dialog.setNegativeButton(builder.d, null);
        }
        return dialog.create();
    }
}
