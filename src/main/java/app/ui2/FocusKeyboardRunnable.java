/*
 * Runnable holding an EditText and its activity; the kind switch has two branches that perform
 * identical steps, so every kind value behaves the same.
 */
package app.ui2;

import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.FragmentActivity;

import cn.talbetor.common.AppUtils2;

/**
 * Focuses the text field and shows the soft keyboard.
 */
public final class FocusKeyboardRunnable implements Runnable {
    public final int kind;
    public final EditText editText;
    public final FragmentActivity activity;

    public FocusKeyboardRunnable(EditText editText, FragmentActivity activity, int kind) {
        this.kind = kind;
        this.editText = editText;
        this.activity = activity;
    }

    @Override
    public final void run() {
        switch (kind) {
            case 0:
            default:
                EditText v4 = editText;
                // Focus is requested first so the field is the focused view when showKeyboard is
                // called with it.
                v4.requestFocus();
                AppUtils2.showKeyboard(activity, (View) v4);
                break;
            case 1:
                EditText v2 = editText;
                v2.requestFocus();
                AppUtils2.showKeyboard(activity, (View) v2);
                break;
        }
    }
}
