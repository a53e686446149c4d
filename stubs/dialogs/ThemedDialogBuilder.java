// Stand-in for appcompat's AlertDialog.Builder under the name the callers use, built with the dialog's theme:
// the served builder itself, whose create() makes the AlertDialog; build() is create() under the other
// spelling a caller uses, setCustomView(view) is setView. params holds the AlertController.AlertParams values the
// callers set by name (appcompat's AlertController is not public); create() hands them on to the builder, so they
// reach the dialog as they do in the library.
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

public class ThemedDialogBuilder extends AlertDialog.Builder {
    /** The dialog values that create() applies (appcompat's AlertController.AlertParams). */
    public final DialogParams params = new DialogParams();

    public ThemedDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }

    @Override
    public AlertDialog create() {
        if (params.iconId != 0) {
            setIcon(params.iconId);
        }
        if (params.onDismissListener != null) {
            setOnDismissListener(params.onDismissListener);
        }
        return super.create();
    }

    public AlertDialog build() {
        return create();
    }

    public ThemedDialogBuilder setCustomView(android.view.View view) {
        setView(view);
        return this;
    }
}
