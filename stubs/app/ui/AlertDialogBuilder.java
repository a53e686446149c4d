/*
 * Stands in for appcompat's AlertDialog.Builder built with an explicit theme; params holds the
 * dialog values (the j_2 of the n_2 builder stand-in) and create makes the o_2 dialog.
 */
package app.ui;

import android.content.Context;
import android.view.ContextThemeWrapper;

import androidx.appcompat.app.n_2;
import androidx.appcompat.app.o_2;

public class AlertDialogBuilder {
    private final n_2 builder;
    /** The dialog values (a j_2). */
    public final Object params;

    public AlertDialogBuilder(Context context, int themeResId) {
        this.builder = new n_2(new ContextThemeWrapper(context, themeResId));
        this.params = this.builder.c;
    }

    public o_2 create() {
        return this.builder.e();
    }
}
