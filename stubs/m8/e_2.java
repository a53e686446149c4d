// Stand-in for material-dialogs' MaterialDialog.Builder (not served) under its short name e_2, with the member names
// the callers use: m title (b the title text), b(text) content, e icon, k/j positive/negative text, v/w
// positive/negative callbacks (j_2), G auto-dismiss, N dismiss listener, W input type, f input (g_2 callback), X
// call the input callback on every change, d/c custom view, p the custom view, h/g items, i items callback (h_2),
// E selected index with A its choice listener (z, B kept as given), J icon drawable; a() builds the k_2 dialog (as dialogs.InputDialog) and
// l() builds and shows it. The values go to the dialogs builder, which lays the dialog out.
package m8;

import android.content.Context;
import android.content.DialogInterface;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;

import java.util.Arrays;

public class e_2 extends dialogs.MaterialBuilder {
    public CharSequence b;
    public j_2 v;
    public j_2 w;
    public boolean G = true;
    public Object N;
    public int W = -1;
    public boolean X;
    public View p;
    public int E = -1;
    public Object z;
    public Object A;
    public Object B;
    public Drawable J;
    public g_2 inputListener;
    public h_2 listListener;

    public e_2(Context context) {
        super(context);
    }

    public e_2 m(int titleRes) {
        b = context.getText(titleRes);
        return this;
    }

    public e_2 b(CharSequence content) {
        content(content);
        return this;
    }

    public e_2 e(int iconRes) {
        iconRes(iconRes);
        return this;
    }

    public e_2 k(int textRes) {
        positiveText(textRes);
        return this;
    }

    public e_2 j(int textRes) {
        negativeText = context.getText(textRes);
        return this;
    }

    public e_2 f(CharSequence hint, CharSequence prefill, g_2 callback) {
        inputListener = callback;
        input(hint, prefill, callback == null ? null : new dialogs.DialogButtonListener() {
            @Override
            public void onInput(dialogs.InputDialog dialog, CharSequence text) {
                callback.b((k_2) dialog, text);
            }
        });
        return this;
    }

    public e_2 d(View view, boolean wrapInScroll) {
        p = view;
        customView(view, wrapInScroll);
        return this;
    }

    public e_2 c(int layoutRes, boolean wrapInScroll) {
        return d(LayoutInflater.from(context).inflate(layoutRes, null), wrapInScroll);
    }

    public e_2 h(CharSequence... entries) {
        items.clear();
        items.addAll(Arrays.asList(entries));
        return this;
    }

    public e_2 g(int arrayRes) {
        items(arrayRes);
        return this;
    }

    public e_2 i(h_2 callback) {
        listListener = callback;
        itemsCallback((DialogInterface.OnClickListener) (dialog, which) -> callback.e((k_2) dialog, which));
        return this;
    }

    public k_2 a() {
        title = b;
        if (J != null) {
            icon = J;
        }
        if (W != -1) {
            inputType = W;
        }
        autoDismiss = G;
        if (N != null) {
            dismissListener = N;
        }
        if (v != null) {
            onPositive = (DialogInterface.OnClickListener) (dialog, which) -> v.i((k_2) dialog, c_2.POSITIVE);
        }
        if (w != null) {
            onNegative = (DialogInterface.OnClickListener) (dialog, which) -> w.i((k_2) dialog, c_2.NEGATIVE);
        }
        if (A != null) {
            itemsCallback = A;
        }
        k_2 dialog = new dialogs.InputDialog(context, this);
        applyTo(dialog);
        dialog.g = dialog.editText;
        return dialog;
    }

    public k_2 l() {
        k_2 dialog = a();
        dialog.show();
        return dialog;
    }
}
