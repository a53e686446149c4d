// Stand-in for appcompat's AlertDialog.Builder under the name the callers use, built with the dialog's theme:
// the served builder itself, whose create() makes the AlertDialog; build() is create() under the other
// spelling a caller uses. params is the builder's own AlertController.AlertParams (its private field P), held as
// an Object because appcompat's AlertController is not public; values set there reach the dialog as they do in
// the library.
package dialogs;

import android.content.Context;

import androidx.appcompat.app.AlertDialog;

import java.lang.reflect.Field;

public class ThemedDialogBuilder extends AlertDialog.Builder {
    /** The dialog values that create() applies (appcompat's AlertController.AlertParams). */
    public final Object params;

    public ThemedDialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
        try {
            Field field = AlertDialog.Builder.class.getDeclaredField("P");
            field.setAccessible(true);
            this.params = field.get(this);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    public AlertDialog build() {
        return create();
    }
}
