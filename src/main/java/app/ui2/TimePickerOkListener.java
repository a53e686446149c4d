/*
 * Takes the hour and minute chosen in a MaterialTimePicker, pads each to two digits and writes the
 * result into the search dialog's timeText label. Nothing is written when the dialog's binding or
 * its timeText is null.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import com.google.android.material.timepicker.MaterialTimePicker;

import java.text.DecimalFormat;

import app.screen.FragmentBinding;

/**
 * 时间选择器确定监听器（完成后将选择的时间写入日期标签）
 */
public final class TimePickerOkListener implements View.OnClickListener {
    public final MaterialTimePicker picker;
    public final SearchDialogFragment targetPanel;

    public TimePickerOkListener(MaterialTimePicker picker, SearchDialogFragment targetPanel) {
        this.picker = picker;
        this.targetPanel = targetPanel;
    }

    /** The same, for the picker under its short name (k_2), which holds the served one. */
    public TimePickerOkListener(com.google.android.material.timepicker.k_2 picker, SearchDialogFragment targetPanel) {
        this(picker.picker, targetPanel);
    }

    @Override
    public void onClick(View view) {
        int hour = this.picker.getHour();
        int minute = this.picker.getMinute();

        // The "00" pattern pads to two digits; for example, hour 9 and minute 5 become "09" and
        // "05".
        DecimalFormat format = new DecimalFormat("00");
        String s = dramerex.g_2.m(format.format(hour), ":", format.format(minute));

        FragmentBinding targetPanel = this.targetPanel.binding;
        // The binding can be null, for example when the dialog's view is gone; in that case the
        // chosen time is dropped.
        if (targetPanel != null) {
            TextView textView = targetPanel.timeText;
            if (textView != null) {
                textView.setText((CharSequence)s);
            }
        }
    }
}
