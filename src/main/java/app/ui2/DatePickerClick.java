/*
 * Opens a Material date picker from the search dialog and feeds the chosen date back to that
 * dialog through TimeLabelUpdater. When the dialog already has a start time, the picker only
 * accepts that day or later days. Without a start time every date is selectable.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.List;

public class DatePickerClick implements View.OnClickListener {
    public final androidx.fragment.app.FragmentActivity activity;
    public final SearchDialogFragment fragment;

    public DatePickerClick(SearchDialogFragment searchDialogFragment, androidx.fragment.app.FragmentActivity fragmentActivity) {
        this.fragment = searchDialogFragment;
        this.activity = fragmentActivity;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
        pickerBuilder.setTitleText("Select date");
        pickerBuilder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);
        SearchDialogFragment searchDialogFragment = this.fragment;
        Long startTime = searchDialogFragment.startTime2;
        // startTime2 is used as a millisecond timestamp. For example, a start on the 10th greys
        // out the 9th and every earlier day, so the picked end cannot come before the start.
        if (startTime != null) {
            List validators = sz.l_2.f(DateValidatorPointForward.from(startTime.longValue()));
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            constraintsBuilder.setValidator(CompositeDateValidator.allOf(validators));
            pickerBuilder.setCalendarConstraints(constraintsBuilder.build());
        }
        MaterialDatePicker<Long> picker = pickerBuilder.build();
        // The tag "searchDateEnd" identifies this picker within the search dialog's child fragment
        // manager.
        picker.show(searchDialogFragment.getChildFragmentManager(), "searchDateEnd");
        // Mode 0 of TimeLabelUpdater handles the selection, which arrives as the picked day in
        // milliseconds, once the user presses the positive button.
        TimeLabelUpdater timeLabelUpdater = new TimeLabelUpdater(searchDialogFragment, this.activity, 0);
        // The listener is added after the picker is shown. The picked date reaches
        // TimeLabelUpdater.
        picker.addOnPositiveButtonClickListener(selection -> timeLabelUpdater.invoke(selection));
    }
}
