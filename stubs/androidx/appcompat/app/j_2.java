/*
 * Stand-in for appcompat's AlertController.AlertParams under the short name j_2: the values an
 * alert dialog builder (n_2) collects before it builds the dialog. The field letters are the ones
 * the callers use; n_2 hands them on to AlertController.AlertParams.
 */
package androidx.appcompat.app;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

public class j_2 {

    /** The (themed) context of the dialog. */
    public final Context a;
    /** Icon resource id. */
    public int c;
    /** Icon drawable. */
    public Drawable d;
    /** Title. */
    public CharSequence e;
    /** Message. */
    public CharSequence g;
    /** Positive button text and listener. */
    public CharSequence h;
    public DialogInterface.OnClickListener i;
    /** Negative button text and listener. */
    public CharSequence j;
    public DialogInterface.OnClickListener k;
    /** Neutral button text and listener. */
    public CharSequence l;
    public DialogInterface.OnClickListener m;
    /** Whether the dialog can be cancelled. */
    public boolean n = true;
    /** Dismiss listener. */
    public DialogInterface.OnDismissListener p;
    /** List items and the listener told which one was clicked. */
    public CharSequence[] r;
    public DialogInterface.OnClickListener t;
    /** Custom content view. */
    public View u;
    /** Single-choice list and its checked item. */
    public boolean x;
    public int y = -1;
    /** Multi-choice list: its checked items, whether it is one, and the listener told each toggle. */
    public boolean[] v;
    public boolean w;
    public DialogInterface.OnMultiChoiceClickListener z;

    public j_2(Context context) {
        this.a = context;
    }
}
