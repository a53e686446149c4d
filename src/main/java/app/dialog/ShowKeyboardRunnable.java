/*
 * Wraps focusing an edit field and opening the soft keyboard for it in a Runnable, so the step can
 * be posted for later; both kinds do the same.
 */
package app.dialog;

import androidx.appcompat.widget.AppCompatEditText;

import cn.talbetor.common.AppUtils2;

public final class ShowKeyboardRunnable implements Runnable {
    public final int kind;
    public final AppCompatEditText view;

    public ShowKeyboardRunnable(AppCompatEditText mEdit, int kind) {
        this.kind = kind;
        this.view = mEdit;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0: {
                AppCompatEditText batchNullSafe = view;
                // Focus is requested before AppUtils2.showKeyboard, which receives the view's own
                // context and the view.
                batchNullSafe.requestFocus();
                AppUtils2.showKeyboard(batchNullSafe.getContext(), batchNullSafe);
                return;
            }
            default: {
                AppCompatEditText mEdit2 = view;
                mEdit2.requestFocus();
                AppUtils2.showKeyboard(mEdit2.getContext(), mEdit2);
                return;
            }
        }
    }
}
