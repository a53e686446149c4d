/*
 * Focus action of a newly shown form field (kind 0): gives the helper's active edit text the focus and
 * shows the soft keyboard for it.
 */
package l5;

import android.content.Context;
import android.view.inputmethod.InputMethodManager;

import androidx.pdf.models.FormWidgetInfo;

import forms.FormFieldHelper;
import functions.Callback;
import kotlin.Unit;

public final class l_2 implements Callback {
    public final FormFieldHelper a;
    public final int b;
    public final FormWidgetInfo c;
    public final int kind;

    public l_2(FormFieldHelper helper, int pageIndex, FormWidgetInfo formWidgetInfo, int kind) {
        this.a = helper;
        this.b = pageIndex;
        this.c = formWidgetInfo;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        i activeTextField = (i) a.getFifth();
        if (activeTextField != null) {
            activeTextField.a.requestFocus();
            InputMethodManager manager = (InputMethodManager) ((Context) a.getFirst())
                    .getSystemService(Context.INPUT_METHOD_SERVICE);
            manager.showSoftInput(activeTextField.a, InputMethodManager.SHOW_IMPLICIT);
        }
        return Unit.INSTANCE;
    }
}
