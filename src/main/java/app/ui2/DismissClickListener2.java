/*
 * Click listener that, on any click, calls setLoading(false, false) on the ExtractAllDialog it was
 * built with.
 */
package app.ui2;

import android.view.View;

public final class DismissClickListener2 implements View.OnClickListener {
    public final ExtractAllDialog dialog;

    public DismissClickListener2(ExtractAllDialog extractAllDialog) {
        this.dialog = extractAllDialog;
    }

    @Override
    public final void onClick(View view) {
        this.dialog.setLoading(false, false);
    }
}
