/*
 * Stand-in for appcompat's AlertDialog.Builder under the short name OooO0O0_2, with its members under
 * the short names the callers use: Oooo0O0 setTitle, Oooo0o setView, OooOoo0 / OooOOo the positive /
 * negative button, OooO00o() create; the field OooO00o holds the dialog values set directly (icon and
 * dismiss listener). create hands everything on to appcompat's AlertDialog.Builder with the theme.
 */
package o0OoOO00;

import android.content.Context;
import android.content.DialogInterface;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

public class OooO0O0_2 {
    public final DialogParams OooO00o = new DialogParams();
    private final Context context;
    private final int themeResId;
    private int titleId;
    private View view;
    private int positiveTextId;
    private DialogInterface.OnClickListener positiveListener;
    private int negativeTextId;
    private DialogInterface.OnClickListener negativeListener;

    public OooO0O0_2(Context context, int themeResId) {
        this.context = context;
        this.themeResId = themeResId;
    }

    public OooO0O0_2 Oooo0O0(int titleId) {
        this.titleId = titleId;
        return this;
    }

    public OooO0O0_2 Oooo0o(View view) {
        this.view = view;
        return this;
    }

    public OooO0O0_2 OooOoo0(int textId, DialogInterface.OnClickListener listener) {
        this.positiveTextId = textId;
        this.positiveListener = listener;
        return this;
    }

    public OooO0O0_2 OooOOo(int textId, DialogInterface.OnClickListener listener) {
        this.negativeTextId = textId;
        this.negativeListener = listener;
        return this;
    }

    public AlertDialog OooO00o() {
        AlertDialog.Builder builder = new AlertDialog.Builder(context, themeResId);
        if (OooO00o.OooO0OO != 0) {
            builder.setIcon(OooO00o.OooO0OO);
        }
        if (titleId != 0) {
            builder.setTitle(titleId);
        }
        if (view != null) {
            builder.setView(view);
        }
        if (positiveTextId != 0) {
            builder.setPositiveButton(positiveTextId, positiveListener);
        }
        if (negativeTextId != 0) {
            builder.setNegativeButton(negativeTextId, negativeListener);
        }
        if (OooO00o.OooOo00 != null) {
            builder.setOnDismissListener(OooO00o.OooOo00);
        }
        return builder.create();
    }
}
