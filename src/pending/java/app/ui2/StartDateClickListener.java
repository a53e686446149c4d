/*
 * Opens a single-date picker for the start of the search range, limited by the search dialog's end
 * time when one is set, and attaches a TimeLabelUpdater that carries the chosen day back into the
 * dialog.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.SingleDateSelector;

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
        com.google.android.material.datepicker.y_2 pickerBuilder = new com.google.android.material.datepicker.y_2(new SingleDateSelector());
        pickerBuilder.d = "Select date";
        pickerBuilder.c = 0;
        SearchDialogFragment searchDialogFragment = this.fragment;
        Long endTime = searchDialogFragment.endTime;
        // With no end time yet, no validator is set and any day can be picked.
        if (endTime != null) {
            // The end time is the point the backward validator measures from, so the start can't
            // be chosen past it.
            List validators = sz.l_2.f(DateValidatorPointBackward.before(endTime.longValue()));
            com.google.android.material.datepicker.b constraintsBuilder = new com.google.android.material.datepicker.b();
            constraintsBuilder.e = new CompositeDateValidator(validators, CompositeDateValidator.d);
            pickerBuilder.b = constraintsBuilder.a();
        }
        com.google.android.material.datepicker.z_2 picker = pickerBuilder.a();
        // Shown through the search dialog's child fragment manager under the tag searchDateStart,
        // so the picker belongs to that dialog rather than to the activity.
        picker.D(searchDialogFragment.getChildFragmentManager(), "searchDateStart");
        TimeLabelUpdater timeLabelUpdater = new TimeLabelUpdater(searchDialogFragment, this.activity, 1);
        picker.q.add(new ProgressState(0, timeLabelUpdater));
    }
}
