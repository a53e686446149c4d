// Stands in for material-dialogs' MaterialDialog and its Builder (not served) as the app.dialogkit callers use them: title (with colour), icon, content, two buttons with their callbacks, and a dismiss listener.
package app.dialogkit;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

public class InputDialog extends app.dialog.InputDialog {
    public InputDialog(Context context) {
        super(context);
    }

    public static class Builder {
        public final Context context;
        public CharSequence title;
        /** Title colour; 0 keeps the theme's. */
        public int titleColor;
        /** Whether the title is set off as a warning; shown in titleColor. */
        public boolean highlighted;
        public Drawable icon;
        public CharSequence content;
        public CharSequence positiveText;
        public CharSequence negativeText;
        public Object onPositive;
        public Object onNegative;
        /** Told when the dialog goes away, if it is a DialogInterface.OnDismissListener. */
        public Object dismissListener;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder title(int titleRes) {
            this.title = context.getText(titleRes);
            return this;
        }

        public Builder content(CharSequence content) {
            this.content = content;
            return this;
        }

        public Builder positiveText(int textRes) {
            this.positiveText = context.getText(textRes);
            return this;
        }

        public Builder negativeText(int textRes) {
            this.negativeText = context.getText(textRes);
            return this;
        }

        public InputDialog build() {
            InputDialog dialog = new InputDialog(context);
            dialog.setUp(title, 0, content, null, false, -1, null, null,
                    new CharSequence[]{positiveText, null, negativeText},
                    new Object[]{onPositive, null, onNegative}, true);
            ViewGroup root = (ViewGroup) dialog.findViewById(android.R.id.content);
            TextView titleView = root != null ? findTitle(root) : null;
            if (titleView != null) {
                if (icon != null) {
                    titleView.setCompoundDrawablesWithIntrinsicBounds(icon, null, null, null);
                }
                if (titleColor != 0) {
                    titleView.setTextColor(titleColor);
                }
            }
            if (dismissListener instanceof DialogInterface.OnDismissListener) {
                dialog.setOnDismissListener((DialogInterface.OnDismissListener) dismissListener);
            }
            return dialog;
        }

        /** The title is the first text of the dialog's layout. */
        private static TextView findTitle(ViewGroup group) {
            for (int i = 0; i < group.getChildCount(); i++) {
                if (group.getChildAt(i) instanceof TextView) {
                    return (TextView) group.getChildAt(i);
                }
                if (group.getChildAt(i) instanceof LinearLayout) {
                    TextView found = findTitle((ViewGroup) group.getChildAt(i));
                    if (found != null) {
                        return found;
                    }
                }
            }
            return null;
        }
    }
}
