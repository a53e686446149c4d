// Stand-in for Material's MaterialAlertDialogBuilder (served) under its short name: ޛ is setView,
// ސ setPositiveButton(text id, listener), ލ setOnDismissListener, ޘ setTitle(text id) and Ϳ create;
// the field Ϳ holds the icon (Ԫ a drawable, ԩ a resource id), set on the builder at create. The real builder.
package u540;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.app.AlertDialog;

import com.google.android.material.dialog.MaterialAlertDialogBuilder;

public class u528_2 extends MaterialAlertDialogBuilder {
    public final Params Ϳ = new Params();

    public u528_2(Context context, int theme) {
        super(context, theme);
    }

    public u528_2 ޛ(View view) {
        setView(view);
        return this;
    }

    public u528_2 ސ(int textId, DialogInterface.OnClickListener listener) {
        setPositiveButton(textId, listener);
        return this;
    }

    public u528_2 ލ(DialogInterface.OnDismissListener listener) {
        setOnDismissListener(listener);
        return this;
    }

    public u528_2 ޘ(int titleId) {
        setTitle(titleId);
        return this;
    }

    public AlertDialog Ϳ() {
        if (Ϳ.Ԫ != null) {
            setIcon(Ϳ.Ԫ);
        } else if (Ϳ.ԩ != 0) {
            setIcon(Ϳ.ԩ);
        }
        return create();
    }

    public static class Params {
        public Drawable Ԫ;
        public int ԩ;
    }
}
