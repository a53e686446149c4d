/*
 * Opens a Material time picker from the search dialog, preset from the timeInput text or else from
 * the current time. The picker is shown on the fragment's child fragment manager under the tag
 * "searchTimeStart". Before it is shown, a TimePickerClickListener holding the picker and the
 * fragment is added to it.
 */
package app.ui2;

import android.text.Editable;
import android.text.format.DateFormat;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.screen.FragmentBinding;
import com.google.android.material.timepicker.j_2;
import com.google.android.material.timepicker.k_2;

import java.util.Calendar;
import java.util.List;

public class TimePickerClickListener2 implements View.OnClickListener {
    public final SearchDialogFragment fragment;

    public TimePickerClickListener2(SearchDialogFragment searchDialogFragment) {
        this.fragment = searchDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchDialogFragment searchDialogFragment = this.fragment;
        FragmentActivity activity = searchDialogFragment.getActivity();
        // Nothing opens when the fragment has no activity.
        if (activity != null) {
            // Start from the current time unless the field already holds "hour:minute"
            Calendar instance = Calendar.getInstance();
            // 11 and 12 are Calendar.HOUR_OF_DAY and Calendar.MINUTE, so the fallback hour runs
            // from 0 to 23.
            int hour = instance.get(11);
            int minute = instance.get(12);
            FragmentBinding fragmentBinding = searchDialogFragment.binding;
            Editable editableText;
            String text = (fragmentBinding == null || (editableText = fragmentBinding.timeInput.getText()) == null) ? null : editableText.toString();
            if (text != null && p00.m_2.s(text, ":", false)) {
                List split = p00.m_2.K(text, new String[]{":"}, 6);
                // "09:30" gives hour 9 and minute 30; "9:xx" keeps the current minute because each
                // part is parsed on its own, and parts after the second are ignored. Parsed
                // numbers are passed on without a range check.
                if (split.size() > 1) {
                    try {
                        hour = Integer.parseInt((String) split.get(0));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                    try {
                        minute = Integer.parseInt((String) split.get(1));
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }
            // 1 when the device uses 24-hour time, otherwise 0; the value is handed to the
            // builder's d.
            int is24HourFormat = DateFormat.is24HourFormat(activity) ? 1 : 0;
            j_2 builder = new j_2();
            builder.d(is24HourFormat);
            builder.b(hour);
            builder.c(minute);
            builder.b = 1;
            builder.c = "Select time";
            k_2 picker = builder.a();
            picker.q.add(new TimePickerClickListener(picker, searchDialogFragment));
            picker.D(searchDialogFragment.getChildFragmentManager(), "searchTimeStart");
        }
    }
}
