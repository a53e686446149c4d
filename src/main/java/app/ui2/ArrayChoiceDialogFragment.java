package app.ui2;

import android.app.Dialog;
import android.os.Bundle;
import android.text.TextUtils;

import androidx.appcompat.app.j_2;
import androidx.appcompat.app.o_2;

import alert.AlertDialogBuilder;
import cn.talbetor.common.AppUtils2;

import com.tellevo.base.TrackedDialogFragment;
import com.tellevo.file.R;

public class ArrayChoiceDialogFragment extends TrackedDialogFragment {

    public androidx.media3.session.q1_2 adapterHolder;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        // The arguments must be present. The items come from key_string_array, and the title is
        // shown only when it is non-empty.
        Bundle args = getArguments();
        String[] items = args.getStringArray("key_string_array");
        String title = args.getString("key_string_title");
        AlertDialogBuilder builder = new AlertDialogBuilder(getActivity(),R.style.RoundShapeTheme);
        j_2 p = builder.params;
        if (!TextUtils.isEmpty(title)) {
            p.e = title;
        }
        // Item taps and the cancel button share OpenFileDialogListener and are told apart by the
        // second argument: 0 for items, 1 for cancel.
        OpenFileDialogListener listener = new OpenFileDialogListener(this, 0);
        p.r = items;
        p.t = listener;
        builder.setNegativeButton(R.string.cancel, new OpenFileDialogListener(this, 1));
        o_2 dialog = builder.create();
        AppUtils2.setDialogBlur(dialog, 5, true);
        return dialog;
    }
}
