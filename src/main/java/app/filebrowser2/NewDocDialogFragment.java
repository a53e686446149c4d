/*
 * Builds the new-item dialog for a folder given as a path string or, when no path is set, as a
 * uri. Arguments are read in onCreate and again in onCreateDialog. The dialog shows the location,
 * a TextSwitcher and a radio group whose changes are passed to HintRadioListener along with the
 * switcher, and the OK listener receives both views. The request callbacks have empty bodies.
 */
package app.filebrowser2;

import android.app.Dialog;
import android.net.Uri;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.animation.AnimationUtils;
import android.widget.RadioGroup;
import android.widget.TextSwitcher;
import android.widget.TextView;

import app.dialog.DismissClickListener;
import app.ui2.DialogButtonClickListener3;
import app.ui2.NewItemNameFactory;

import cn.talbetor.common.AppUtils2;

import com.tellevo.base.RequestDialogFragment;
import com.tellevo.datadroid.requestmanager.Request;
import com.tellevo.file.R;

public class NewDocDialogFragment extends filebrowser.NewDocDialogFragment {
    public static final int DEFAULT_TYPE = 0;
    /**
     * Uri of the target folder, taken from the "uri" argument; it is only displayed when path is
     * empty.
     */
    public Uri uri;

    @Override
    public final Dialog onCreateDialog(Bundle savedInstanceState) {
        var activity = getActivity();

        // Without an attached activity no views can be inflated, so the base class builds the
        // dialog instead.
        if (activity != null) {
            var arguments = getArguments();

            if (arguments != null) {
                this.path = arguments.getString("path");
                this.uri = (Uri) arguments.getParcelable("uri");
            }

            var contentView = LayoutInflater.from(activity).inflate(R.layout.new_doc_dialog, null);
            var radioGroup = (RadioGroup) contentView.findViewById(R.id.new_radio);
            var switcher = (TextSwitcher) contentView.findViewById(R.id.switcher);
            var tvPath = (TextView) contentView.findViewById(R.id.tvPath);
            // A null path is shown as empty text.
            String itemPath = this.path != null ? this.path : "";

            // Without a path, show the uri in parentheses
            if (TextUtils.isEmpty(this.path) && this.uri != null) {
                itemPath = dramerex.c3_2.p(itemPath, "(").append(this.uri).append(")").toString();
            }

            tvPath.setText(itemPath);

            switcher.setFactory(new NewItemNameFactory(activity, radioGroup, 1));
            var inAnimation = AnimationUtils.loadAnimation(activity, android.R.anim.fade_in);
            var outAnimation = AnimationUtils.loadAnimation(activity, android.R.anim.fade_out);
            switcher.setInAnimation(inAnimation);
            switcher.setOutAnimation(outAnimation);

            var builder = new kk.b(activity, R.style.RoundShapeTheme);

            ((androidx.appcompat.app.j_2) builder.c).c = R.drawable.ic_add_gray;
            builder.N(R.string.str_new);
            ((androidx.appcompat.app.j_2) builder.c).u = contentView;

            // The OK listener receives this fragment, the switcher and the radio group; the cancel
            // listener receives none of them.
            builder.L(R.string.alert_dialog_ok, new DialogButtonClickListener3(this, switcher, radioGroup, 3));

            builder.J(R.string.alert_dialog_cancel, new DismissClickListener(27));

            var dialog = builder.k();

            // Registered after the dialog is built; the listener holds the same switcher that was
            // set up above with NewItemNameFactory.
            radioGroup.setOnCheckedChangeListener(new HintRadioListener(switcher, 0));

            AppUtils2.setDialogBlur(dialog, 5, false);

            return dialog;
        }

        return super.onCreateDialog(savedInstanceState);
    }

    @Override
    public final void onRequestSuccess(Request request, Bundle resultData) {
    }

    @Override
    public final void onRequestError(Request request, Bundle resultData, int errCode) {
    }

    /**
     * Unlike onCreateDialog, this also reads the doWorkInListener flag; a missing key leaves it
     * false because Bundle.getBoolean defaults to false.
     */
    @Override
    public final void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Bundle args = getArguments();

        if (args != null) {
            this.path = args.getString("path");
            this.uri = (Uri) args.getParcelable("uri");
            this.doWorkInListener = args.getBoolean("doWorkInListener");
        }
    }
}
