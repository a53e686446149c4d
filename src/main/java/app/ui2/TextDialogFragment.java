/*
 * Shows a text message in a dialog with an info icon, a title and one OK button, all taken from
 * the fragment arguments, and can finish the host activity when the dialog is dismissed.
 */
package app.ui2;

import com.tellevo.file.R;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.j_2;
import androidx.appcompat.app.n_2;
import androidx.appcompat.app.o_2;
import androidx.appcompat.widget.AppCompatTextView;

import app.dialog.DismissClickListener;

import cn.talbetor.common.AppUtils2;

import com.tellevo.base.TrackedDialogFragment;
public final class TextDialogFragment extends TrackedDialogFragment {
    public boolean finishOnDismiss;

    @Override
    public final Dialog onCreateDialog(Bundle bundle) {
        String string;
        Bundle arguments = getArguments();
        String str2 = null;
        // Without arguments, title and text are null and finishOnDismiss keeps its false default.
        if (arguments != null) {
            str2 = arguments.getString("key_title");
            string = arguments.getString("key_text");
            boolean z = arguments.getBoolean("dismissFinishActivity");
            this.finishOnDismiss = z;
        } else {
            string = null;
        }
        View inflate = LayoutInflater.from(getActivity()).inflate(R.layout.layout_zxing_text, null);
        View findViewById = inflate.findViewById(R.id.tv);
        ((AppCompatTextView) findViewById).setText(string);
        n_2 builder = new n_2(requireActivity());
        // The object in builder.c gets its c, e and u fields set to the icon resource, the title
        // and the inflated view.
        j_2 alertController = (j_2) builder.c;
        alertController.c = R.drawable.ic_info;
        alertController.e = str2;
        alertController.u = inflate;
        builder.D(R.string.alert_dialog_ok, new DismissClickListener(22));
        o_2 dialog = builder.k();
        AppUtils2.setDialogBlur(dialog, 5, true);
        return dialog;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        Activity activity;
        // The activity is finished only when the flag was set, the fragment is still attached and
        // the activity isn't already finishing; super.onDismiss runs in every case.
        if (this.finishOnDismiss && (activity = getActivity()) != null && !activity.isFinishing()) {
            activity.finish();
        }
        super.onDismiss(dialogInterface);
    }
}
