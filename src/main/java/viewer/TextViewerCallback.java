/*
 * Small callbacks of the text viewer told apart by kind. 12: the error of the background text
 * load, which is printed (the viewer keeps what it shows). 13: window insets of the app bar, which
 * takes the status bar and cutout insets as padding. 14: window insets of the content view, which
 * takes the system bars' left, right and bottom insets as padding and keeps its top padding.
 * 15: the confirm button of the file property dialog, which closes it.
 */
package viewer;

import android.view.View;

public final class TextViewerCallback implements u0.y_2, m8.j_2, io.reactivex.functions.Consumer<Object> {
    public final int kind;

    public TextViewerCallback(int kind) {
        this.kind = kind;
    }

    @Override
    public void accept(Object error) {
        ((Throwable) error).printStackTrace();
    }

    @Override
    public u0.k2_2 v(View view, u0.k2_2 insets) {
        if (kind == 13) {
            j0.b bars = insets.a.h(129);
            view.setPadding(bars.a, bars.b_2, bars.c, bars.d);
            return u0.k2_2.b_2;
        }
        j0.b bars = insets.a.h(647);
        view.setPadding(bars.a, view.getPaddingTop(), bars.c, bars.d);
        return u0.k2_2.b_2;
    }

    @Override
    public void j(m8.k_2 dialog, m8.c_2 which) {
        dialog.dismiss();
    }
}
