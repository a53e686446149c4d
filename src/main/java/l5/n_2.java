/*
 * Confirm listener of a multi-select form field's dialog: the checked options become the widget's
 * selected indices, an edit applied through the form field helper on its background scope.
 */
package l5;

import android.content.DialogInterface;

import androidx.pdf.models.FormEditInfo;
import androidx.pdf.models.FormWidgetInfo;

import forms.FormFieldHelper;

import s00.b0_2;
import s00.d0_2;

public final class n_2 implements DialogInterface.OnClickListener {
    public final FormFieldHelper a;
    public final int b;
    public final FormWidgetInfo c;
    public final boolean[] d;

    public n_2(FormFieldHelper helper, int pageIndex, FormWidgetInfo formWidgetInfo, boolean[] checkedState) {
        this.a = helper;
        this.b = pageIndex;
        this.c = formWidgetInfo;
        this.d = checkedState;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        int count = 0;
        for (boolean checked : d) {
            if (checked) {
                count++;
            }
        }
        int[] selected = new int[count];
        int next = 0;
        for (int index = 0; index < d.length; index++) {
            if (d[index]) {
                selected[next++] = index;
            }
        }
        // Edit type 1 sets the selected indices of a choice widget.
        FormEditInfo editInfo = new FormEditInfo(b, c.b, 1, null, null, selected);
        d0_2.x((b0_2) a.getSecond(), null, null, new i6.FormEditEmitBlock(a, editInfo, null, 14), 3);
    }
}
