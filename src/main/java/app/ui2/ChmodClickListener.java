/*
 * Builds and shows a permission-editing dialog on click. The stored mode string is split into
 * user, group and other triplets, and each triplet sets the prompt and selection of its spinner.
 * One SpinnerSummaryListener, which also holds tvChange, is shared by all three spinners. The
 * confirm action receives the same spinners, the rwx and rwx_value resource arrays and the
 * original mode.
 */
package app.ui2;

import android.content.Context;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import com.tellevo.file.R;

public class ChmodClickListener implements View.OnClickListener {
    public final PropertyDialogFragment fragment;
    public final String mode;

    public ChmodClickListener(PropertyDialogFragment propertyDialogFragment, String mode) {
        this.fragment = propertyDialogFragment;
        this.mode = mode;
    }

    @Override
    public final void onClick(View view) {
        Context context = view.getContext();
        View view2 = LayoutInflater.from(context).inflate(R.layout.dialog_chmod, null);
        TextView tvPath = (TextView) view2.findViewById(R.id.tvPath);
        TextView tvChange = (TextView) view2.findViewById(R.id.tvChange);
        Spinner user = (Spinner) view2.findViewById(R.id.userSpinner);
        Spinner group = (Spinner) view2.findViewById(R.id.groupSpinner);
        Spinner other = (Spinner) view2.findViewById(R.id.otherSpinner);

        String mode = this.mode;
        String modeUser = null;
        String modeGroup = null;
        String modeOther = null;

        // A 10-character mode carries a leading file type character
        if (mode.length() == 10) {
            // For "-rwxr-xr--" the first character is skipped, giving user "rwx", group "r-x" and
            // other "r--".
            modeUser = mode.substring(1, 4);
            modeGroup = mode.substring(4, 7);
            modeOther = mode.substring(7);
        } else if (mode.length() == 9) {
            modeUser = mode.substring(0, 3);
            modeGroup = mode.substring(3, 6);
            modeOther = mode.substring(6);
        }

        String[] rwx = context.getResources().getStringArray(R.array.rwx);
        int[] rwx_value = context.getResources().getIntArray(R.array.rwx_value);

        SpinnerSummaryListener summaryListener = new SpinnerSummaryListener(user, group, other, rwx_value, rwx, mode, tvChange);
        if (modeUser != null && modeUser.length() == 3) {
            user.setPrompt(modeUser);
            // The index of the first rwx entry equal to the triplet becomes the spinner position;
            // with no match the spinner keeps its current selection but still gets the prompt and
            // the listener.
            for (int i = 0; i < rwx.length; i++) {
                if (TextUtils.equals(modeUser, rwx[i])) {
                    user.setSelection(i);
                    break;
                }
            }
            user.setOnItemSelectedListener(summaryListener);
        }
        if (modeGroup != null && modeGroup.length() == 3) {
            group.setPrompt(modeGroup);
            for (int i = 0; i < rwx.length; i++) {
                if (TextUtils.equals(modeGroup, rwx[i])) {
                    group.setSelection(i);
                    break;
                }
            }
            group.setOnItemSelectedListener(summaryListener);
        }
        if (modeOther != null && modeOther.length() == 3) {
            other.setPrompt(modeOther);
            for (int i = 0; i < rwx.length; i++) {
                if (TextUtils.equals(modeOther, rwx[i])) {
                    other.setSelection(i);
                    break;
                }
            }
            other.setOnItemSelectedListener(summaryListener);
        }
        tvPath.setText(this.fragment.path);
        // Dialog with title, icon, the chmod view and confirm/cancel actions
        m8.e_2 builder = new m8.e_2(view.getContext());
        builder.m(R.string.permissions);
        builder.e(R.drawable.ic_edit_black_24dp);
        builder.d(view2, true);
        builder.k(R.string.confirm);
        // Confirm is wired to a ConnectionSaveAction of type 1 built from the same spinners,
        // arrays and original mode; cancel goes to MultiHandler(4).
        builder.v = new ConnectionSaveAction(user, group, other, rwx_value, rwx, mode, 1);
        builder.j(R.string.cancel);
        builder.w = new MultiHandler(4);
        builder.a().show();
    }
}
