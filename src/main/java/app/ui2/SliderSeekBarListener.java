package app.ui2;

import android.widget.SeekBar;
import android.widget.TextView;

import viewer.SliderFormatter;

/**
 * Slider of the text viewer's settings dialogs: shows each new value, as the formatter writes it,
 * in the value view.
 */
public final class SliderSeekBarListener implements SeekBar.OnSeekBarChangeListener {
    public final TextView valueView;
    public final SliderFormatter formatter;

    public SliderSeekBarListener(TextView valueView, SliderFormatter formatter) {
        this.valueView = valueView;
        this.formatter = formatter;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        this.valueView.setText(this.formatter.format(progress));
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {
    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
    }
}
