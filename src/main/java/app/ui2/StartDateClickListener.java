package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.CalendarConstraints;
import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.MaterialDatePicker;

import java.util.List;

/**
 * Click on the start date of the search range: a single-date picker like DatePickerClick's, whose
 * pick becomes the start time through TimeLabelUpdater kind 1. With an end time set, days after it
 * are disabled.
 */
public final class StartDateClickListener implements View.OnClickListener {
    public final SearchDialogFragment fragment;
    public final FragmentActivity activity;

    public StartDateClickListener(SearchDialogFragment fragment, FragmentActivity activity) {
        this.fragment = fragment;
        this.activity = activity;
    }

    @Override
    public final void onClick(View view) {
        MaterialDatePicker.Builder<Long> pickerBuilder = MaterialDatePicker.Builder.datePicker();
        pickerBuilder.setTitleText("Select date");
        pickerBuilder.setInputMode(MaterialDatePicker.INPUT_MODE_CALENDAR);
        SearchDialogFragment searchDialogFragment = this.fragment;
        Long endTime = searchDialogFragment.endTime;
        if (endTime != null) {
            List validators = sz.l_2.f(DateValidatorPointBackward.before(endTime.longValue()));
            CalendarConstraints.Builder constraintsBuilder = new CalendarConstraints.Builder();
            constraintsBuilder.setValidator(CompositeDateValidator.allOf(validators));
            pickerBuilder.setCalendarConstraints(constraintsBuilder.build());
        }
        MaterialDatePicker<Long> picker = pickerBuilder.build();
        picker.show(searchDialogFragment.getChildFragmentManager(), "searchDateStart");
        TimeLabelUpdater timeLabelUpdater = new TimeLabelUpdater(searchDialogFragment, this.activity, 1);
        picker.addOnPositiveButtonClickListener(selection -> timeLabelUpdater.invoke(selection));
    }
}
