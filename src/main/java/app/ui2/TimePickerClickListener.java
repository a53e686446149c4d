/*
 * On click, copies the hour and minute currently set in a material time picker into the owning
 * search dialog's time text as a zero-padded hour and minute string.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import app.screen.FragmentBinding;

import java.text.DecimalFormat;

public final class TimePickerClickListener implements android.view.View.OnClickListener {
    
    public final com.google.android.material.timepicker.k_2 picker;
    public final SearchDialogFragment owner;
    
    public TimePickerClickListener(com.google.android.material.timepicker.k_2 picker, SearchDialogFragment owner) {
        this.picker = picker;
        this.owner = owner;
    }
    
    @Override
    public final void onClick(View view) {
        com.google.android.material.timepicker.k_2 picker = this.picker;
        int hour = picker.E();
        int min = picker.F();
        
        // The "00" pattern pads each value to two digits, so hour 9 and minute 5 become "09" and
        // "05". These are passed with ":" between them to the helper that builds the displayed
        // text.
        DecimalFormat f = new DecimalFormat("00");
        String time = dramerex.g_2.m(f.format(hour), ":", f.format(min));
        FragmentBinding binding = owner.binding;
        // If the binding or its text view is null, the click has no visible effect.
        if (binding != null) {
            TextView statusView = binding.timeText;
            if (statusView != null) {
                statusView.setText(time);
            }
        }
    }
}
