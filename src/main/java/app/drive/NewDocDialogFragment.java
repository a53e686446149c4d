/*
 * Shows a dialog for creating a new item in a target location, taken from the "path" and "uri"
 * arguments. A radio group picks the kind of item, and HintRadioListener updates the text switcher
 * when the choice changes. OK is handled by DialogButtonClickListener3 and Cancel by
 * DialogDismissListener. Request results from RequestDialogFragment are ignored.
 */
package app.drive;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import app.holder.MultiTypeHandler;
import app.ui2.DialogButtonClickListener3;
import app.ui2.NewItemNameFactory;
import app.filebrowser2.HintRadioListener;

import cn.talbetor.common.AppUtils2;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

import java.util.Objects;

public class NewDocDialogFragment extends RequestDialogFragment {
    public static final int REQUEST_NEW_DOC = 0;
    public boolean doWorkInListener;
    public MultiTypeHandler listener;
    public String path;
    public Uri uri;

    /**
     * "/" is only a default; any arguments bundle replaces it, even with null.
     */
    public NewDocDialogFragment() {
        this.path = "/";
        this.doWorkInListener = false;
    }

    @Override // androidx.fragment.app.Fragment
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle arguments = getArguments();
        if (arguments != null) {
            // getString returns null for a missing key, and getBoolean returns false, so a bundle
            // without these keys clears the defaults.
            this.path = arguments.getString("path");
            this.uri = (Uri) arguments.getParcelable("uri");
            this.doWorkInListener = arguments.getBoolean("doWorkInListener");
        }
    }

    @Override // androidx.fragment.app.DialogFragment
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        FragmentActivity activity = getActivity();
        // Without an activity the base dialog is returned, and no layout or buttons are set up.
        if (activity == null) {
            return super.onCreateDialog(savedInstanceState);
        }
        Bundle arguments = getArguments();
        // Re-reads path and uri, but not doWorkInListener, so that flag keeps the value set in
        // onCreate.
        if (arguments != null) {
            this.path = arguments.getString("path");
            this.uri = (Uri) arguments.getParcelable("uri");
        }
        View inflate = LayoutInflater.from(activity).inflate(R.layout.new_doc_dialog, (ViewGroup) null);
        RadioGroup radioGroup = (RadioGroup) inflate.findViewById(R.id.new_radio);
        TextSwitcher textSwitcher = (TextSwitcher) inflate.findViewById(R.id.switcher);
        TextView textView = (TextView) inflate.findViewById(R.id.tvPath);
        String displayPath = this.path;
        // The uri is shown only when path is null or empty and a uri exists; otherwise path is
        // shown as is.
        if (TextUtils.isEmpty(this.path) && this.uri != null) {
            displayPath = Objects.toString(this.uri);
        }
        textView.setText(displayPath);
        textSwitcher.setFactory(new NewItemNameFactory(activity, radioGroup, 2));
        Animation loadAnimation = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in);
        Animation loadAnimation2 = AnimationUtils.loadAnimation(activity, android.R.anim.fade_out);
        textSwitcher.setInAnimation(loadAnimation);
        textSwitcher.setOutAnimation(loadAnimation2);
        kk.b builder = new kk.b(activity, R.style.RoundShapeTheme);
        androidx.appcompat.app.j_2 alertController = (androidx.appcompat.app.j_2) builder.c;
        alertController.c = R.drawable.ic_add_gray;
        builder.N(R.string.str_new);
        alertController.u = inflate;
        // The OK listener gets this fragment, the switcher and the radio group, so it can read the
        // current selection when clicked.
        builder.L(R.string.alert_dialog_ok, new DialogButtonClickListener3(this, textSwitcher, radioGroup, 4));
        builder.J(R.string.alert_dialog_cancel, new DialogDismissListener(1));
        androidx.appcompat.app.o_2 k2 = builder.k();
        // The hint listener is attached after the dialog is built, and the blur is applied before
        // the dialog is returned.
        radioGroup.setOnCheckedChangeListener(new HintRadioListener(textSwitcher, 1));
        AppUtils2.setDialogBlur(k2, 5, false);
        return k2;
    }

    @Override // com.tellevo.base.RequestDialogFragment
    public final void onRequestError(Request request, Bundle resultData, int errorCode) {
    }

    @Override // com.tellevo.base.RequestDialogFragment
    public final void onRequestSuccess(Request request, Bundle resultData) {
    }
}
