/*
 * The form field being edited on a PDF page: the edit text (a), its text size in pixels (b), the page
 * (c) and the widget it edits (d).
 */
package l5;

import android.widget.EditText;

import androidx.pdf.models.FormWidgetInfo;

public final class i {
    public final EditText a;
    public final float b;
    public final int c;
    public final FormWidgetInfo d;

    public i(EditText editText, float textSize, int pageIndex, FormWidgetInfo formWidgetInfo) {
        this.a = editText;
        this.b = textSize;
        this.c = pageIndex;
        this.d = formWidgetInfo;
    }
}
