/*
 * A small class of several uses told apart by kind a, around one object b: with kind 15 it is the
 * line spacing slider of the text viewer's font dialog (b the TextViewer); other callers only read
 * b (the Dropbox client of a search, the autofill session of a form).
 */
package o1;

import com.tellevo.file.activity.TextViewer;

import java.util.Locale;

import viewer.SliderFormatter;

public final class h_2 implements SliderFormatter {
    public final int a;
    public final Object b;

    public h_2(int kind, Object b) {
        this.a = kind;
        this.b = b;
    }

    /**
     * Kind 15: the slider's 0..250 is a line spacing of 0.5 to 3.0 (value / 100 + 0.5), applied to
     * the text at once; the label is the spacing with two decimals, e.g. 50 gives "1.00". The
     * dialog's dismiss listener saves it.
     */
    @Override
    public String format(int value) {
        TextViewer viewer = (TextViewer) this.b;
        float spacing = value / 100.0F + 0.5F;
        viewer.lineSpacing = spacing;
        viewer.applyTypeface();
        return String.format(Locale.getDefault(), "%.2f", spacing);
    }
}
