// Stand-in for a text selection request of androidx.pdf's viewer under its short name s_2 (the app's copy of the PDF
// viewer; pdf-viewer is not served): the selection between two points (a start, b end) on page c.
// Under the same short name, the text-changed callback of a form text field (TextChangeWatcher kind 8): each new
// text becomes the text of widget e on page c, an edit applied through the form field helper d on its background
// scope.
package k4;

import android.graphics.PointF;

import androidx.pdf.models.FormEditInfo;
import androidx.pdf.models.FormWidgetInfo;

import forms.FormFieldHelper;

import input.TextInputCallback;

import s00.b0_2;
import s00.d0_2;

public class s_2 implements TextInputCallback {
    public final PointF a;
    public final PointF b;
    public final int c;
    public final FormFieldHelper d;
    public final FormWidgetInfo e;

    public s_2(PointF start, PointF end, int page) {
        this.a = start;
        this.b = end;
        this.c = page;
        this.d = null;
        this.e = null;
    }

    public s_2(FormFieldHelper helper, int pageIndex, FormWidgetInfo formWidgetInfo) {
        this.a = null;
        this.b = null;
        this.c = pageIndex;
        this.d = helper;
        this.e = formWidgetInfo;
    }

    @Override
    public void invoke(String text) {
        // Edit type 2 sets the text of a text widget.
        FormEditInfo editInfo = new FormEditInfo(c, e.b, 2, null, text, null);
        d0_2.x((b0_2) d.getSecond(), null, null, new i6.FormEditEmitBlock(d, editInfo, null, 14), 3);
    }
}
