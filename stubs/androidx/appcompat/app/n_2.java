/*
 * Stand-in for appcompat's AlertDialog.Builder under the short name n_2, with the random-float
 * helpers that the callers also reach through this name. The dialog values are collected in
 * the j_2 held in c and handed on to appcompat's AlertController.AlertParams when the o_2
 * dialog is created, as AlertDialog.Builder does. The callers spell the builder's methods in
 * two ways (title C or E, message v or y, positive B or D, negative z, create e or k, show E or G).
 * Built from an int and an object, it is a plain pair of them (b_2 and c), as the card stack's
 * rewind setting (duration, interpolator) and the editor's newline result (shift, text) use it.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.view.ContextThemeWrapper;

public class n_2 {

    /** The dialog values (a j_2), or the object of a pair. */
    public Object c;
    /** The int of a pair. */
    public int b_2;
    private final int theme;

    public n_2(Context context) {
        this.theme = AlertDialog.resolveDialogTheme(context, 0);
        this.c = new j_2(new ContextThemeWrapper(context, theme));
    }

    /** A pair of value (b_2) and object (c). */
    public n_2(int value, Object object) {
        this.theme = 0;
        this.b_2 = value;
        this.c = object;
    }

    private j_2 params() {
        return (j_2) c;
    }

    /** Sets the title from a string resource. */
    public void C(int titleId) {
        j_2 p = params();
        p.e = p.a.getText(titleId);
    }

    /** Sets the title from a string resource. */
    public void E(int titleId) {
        C(titleId);
    }

    /** Sets the message from a string resource. */
    public void v(int messageId) {
        j_2 p = params();
        p.g = p.a.getText(messageId);
    }

    /** Sets the message from a string resource. */
    public void y(int messageId) {
        v(messageId);
    }

    /** Sets the positive button. */
    public void B(int textId, DialogInterface.OnClickListener listener) {
        j_2 p = params();
        p.h = p.a.getText(textId);
        p.i = listener;
    }

    /** Sets the positive button. */
    public void D(int textId, DialogInterface.OnClickListener listener) {
        B(textId, listener);
    }

    /** Sets the negative button. */
    public void z(int textId, DialogInterface.OnClickListener listener) {
        j_2 p = params();
        p.j = p.a.getText(textId);
        p.k = listener;
    }

    /** Creates the dialog. */
    public o_2 e() {
        j_2 p = params();
        o_2 dialog = new o_2(p.a, theme);
        AlertController.AlertParams ap = new AlertController.AlertParams(p.a);
        ap.mIconId = p.c;
        ap.mIcon = p.d;
        ap.mTitle = p.e;
        ap.mMessage = p.g;
        ap.mPositiveButtonText = p.h;
        ap.mPositiveButtonListener = p.i;
        ap.mNegativeButtonText = p.j;
        ap.mNegativeButtonListener = p.k;
        ap.mNeutralButtonText = p.l;
        ap.mNeutralButtonListener = p.m;
        ap.mItems = p.r;
        ap.mOnClickListener = p.t;
        ap.mView = p.u;
        ap.mIsSingleChoice = p.x;
        ap.mCheckedItem = p.y;
        ap.mCheckedItems = p.v;
        ap.mIsMultiChoice = p.w;
        ap.mOnCheckboxClickListener = p.z;
        ap.apply(dialog.a);
        dialog.setCancelable(p.n);
        if (p.n) {
            dialog.setCanceledOnTouchOutside(true);
        }
        dialog.setOnDismissListener(p.p);
        return dialog;
    }

    /** Creates the dialog. */
    public o_2 k() {
        return e();
    }

    /** Creates and shows the dialog. */
    public o_2 E() {
        o_2 dialog = e();
        dialog.show();
        return dialog;
    }

    /** Creates and shows the dialog. */
    public o_2 G() {
        return E();
    }

    /** A random float from min (inclusive) to max (exclusive). */
    public static float p(float min, float max) {
        return min + (float) Math.random() * (max - min);
    }

    /** A random float from min (inclusive) to max (exclusive). */
    public static float u(float min, float max) {
        return p(min, max);
    }

    /** A random float from 0 (inclusive) to max (exclusive). */
    public static float o(float max) {
        return p(0f, max);
    }

    /** A random float from 0 (inclusive) to max (exclusive). */
    public static float t(float max) {
        return o(max);
    }
}
