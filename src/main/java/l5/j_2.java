/*
 * Confirm listener of a single-choice form field's dialog: the chosen option (selectedOption.a) becomes
 * the widget's selected index, an edit applied through the form field helper on its background scope;
 * the free-text entry (listed after the options when allowed) opens the text input instead.
 */
package l5;

import android.content.DialogInterface;

import androidx.pdf.models.FormEditInfo;
import androidx.pdf.models.FormWidgetInfo;

import forms.FormFieldHelper;

import g00.t_2;

import s00.b0_2;
import s00.d0_2;

public final class j_2 implements DialogInterface.OnClickListener {
    public final boolean a;
    public final t_2 b;
    public final FormFieldHelper c;
    public final int d;
    public final FormWidgetInfo e;

    public j_2(boolean allowCustom, t_2 selectedOption, FormFieldHelper helper, int pageIndex,
            FormWidgetInfo formWidgetInfo) {
        this.a = allowCustom;
        this.b = selectedOption;
        this.c = helper;
        this.d = pageIndex;
        this.e = formWidgetInfo;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int selected = b.a;
        if (selected < 0) {
            return;
        }
        if (a && selected >= e.l.size()) {
            c.showTextInput(d, e, null);
            return;
        }
        // Edit type 1 sets the selected indices of a choice widget.
        FormEditInfo editInfo = new FormEditInfo(d, e.b, 1, null, null, new int[] {selected});
        d0_2.x((b0_2) c.getSecond(), null, null, new i6.FormEditEmitBlock(c, editInfo, null, 14), 3);
    }
}
