/*
 * Stands in for appcompat's AlertDialog.Builder under the name the callers use: it is the same
 * builder as alert.DialogBuilder (dialog values open in params).
 */
package builder;

import android.content.Context;

public class DialogBuilder extends alert.DialogBuilder {
    public DialogBuilder(Context context, int themeResId) {
        super(context, themeResId);
    }
}
