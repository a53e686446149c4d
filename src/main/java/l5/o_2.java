/*
 * Editor action listener of a form field's edit text (kind 0): the Done action hides the keyboard and
 * ends the editing of the field through the form field helper.
 */
package l5;

import android.view.KeyEvent;
import android.view.inputmethod.EditorInfo;
import android.widget.TextView;

import forms.FormFieldHelper;

public final class o_2 implements TextView.OnEditorActionListener {
    public final int kind;
    public final FormFieldHelper a;
    public final i b;

    public o_2(int kind, FormFieldHelper helper, i activeTextField) {
        this.kind = kind;
        this.a = helper;
        this.b = activeTextField;
    }

    @Override
    public boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        a.hideKeyboard(b);
        return true;
    }
}
