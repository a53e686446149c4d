/*
 * A small class of two uses: a lifecycle's scope holder (a, the scope the subscriptions bound to the
 * lifecycle end with, as me.i0_2 holds it), and the font weight slider of the text viewer's font dialog.
 */
package app.fileops;

import com.tellevo.file.activity.TextViewer;

import viewer.SliderFormatter;

public final class i0_2 extends me.i0_2 implements SliderFormatter {
    public final TextViewer viewer;

    public i0_2(Object scope) {
        super(scope);
        this.viewer = null;
    }

    public i0_2(TextViewer viewer) {
        super(null);
        this.viewer = viewer;
    }

    /**
     * The slider's 0..800 is a weight of 100 to 900 (value + 100), applied to the text at once; the
     * label is the weight, e.g. 300 gives "400". The dialog's dismiss listener saves it.
     */
    @Override
    public String format(int value) {
        int weight = value + 100;
        this.viewer.fontWeight = weight;
        this.viewer.applyTypeface();
        return String.valueOf(weight);
    }
}
