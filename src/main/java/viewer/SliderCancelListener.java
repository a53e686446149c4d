/*
 * Cancel button of the text viewer's slider dialog: the slider's value has been applied while it
 * moved, so cancelling applies the value the dialog started from again.
 */
package viewer;

import android.content.DialogInterface;

public final class SliderCancelListener implements DialogInterface.OnClickListener {
    public final SliderFormatter formatter;
    public final int value;

    public SliderCancelListener(SliderFormatter formatter, int value) {
        this.formatter = formatter;
        this.value = value;
    }

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        formatter.format(value);
    }
}
