/*
 * Opens a Material single-date picker from the search dialog and routes the chosen date to a
 * TimeLabelUpdater in mode 0. When the search already has a start time, the picker's constraints
 * are narrowed so days before that start time cannot be chosen.
 */
package app.ui2;

import android.view.View;

import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointForward;
import com.google.android.material.datepicker.SingleDateSelector;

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
        com.google.android.material.datepicker.y_2 pickerBuilder = new com.google.android.material.datepicker.y_2(new SingleDateSelector());
        pickerBuilder.d = "Select date";
        pickerBuilder.c = 0;
        SearchDialogFragment searchDialogFragment = this.fragment;
        // With no start time the builder keeps its default constraints, so any date can be picked.
        Long startTime = searchDialogFragment.startTime2;
        if (startTime != null) {
            // DateValidatorPointForward accepts only dates at or after the given epoch
            // milliseconds; it is the single validator inside the CompositeDateValidator.
            List validators = sz.l_2.f(new DateValidatorPointForward(startTime.longValue()));
            com.google.android.material.datepicker.b constraintsBuilder = new com.google.android.material.datepicker.b();
            constraintsBuilder.e = new CompositeDateValidator(validators, CompositeDateValidator.d);
            pickerBuilder.b = constraintsBuilder.a();
        }
        com.google.android.material.datepicker.z_2 picker = pickerBuilder.a();
        // The picker is attached to the search dialog's child fragment manager under the tag
        // "searchDateEnd".
        picker.D(searchDialogFragment.getChildFragmentManager(), "searchDateEnd");
        // The listener is added after the picker is shown; this still works because a selection
        // can only arrive once the user acts on the open picker.
        TimeLabelUpdater timeLabelUpdater = new TimeLabelUpdater(searchDialogFragment, this.activity, 0);
        ProgressState progressState = new ProgressState(0, timeLabelUpdater);
        picker.q.add(progressState);
    }
}
