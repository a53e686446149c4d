/*
 * Opens a single-date picker from the host fragment, tagged "searchDateStart" on the host's child
 * fragment manager. When the host holds maxDateMillis, the picker gets constraints built from that
 * limit; when it is null, no constraints are set. The chosen date goes to a DatePickedHandler for
 * the host and activity, wrapped in a DateSelectionListener that is added to the picker's q
 * collection.
 */
package app.ui;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import collections.Lists;

import com.google.android.material.datepicker.CompositeDateValidator;
import com.google.android.material.datepicker.DateValidatorPointBackward;
import com.google.android.material.datepicker.SingleDateSelector;

import java.util.List;

public final class SearchDateClickListener implements View.OnClickListener {
    public final ClickDialogHost host;
    public final FragmentActivity activity;

    public SearchDateClickListener(ClickDialogHost clickDialogHost, FragmentActivity fragmentActivity) {
        this.host = clickDialogHost;
        this.activity = fragmentActivity;
    }

    @Override
    public final void onClick(View view) {
        com.google.android.material.datepicker.y_2 builder = new com.google.android.material.datepicker.y_2(new SingleDateSelector());
        builder.d = "Select date";
        builder.c = 0;
        ClickDialogHost clickDialogHost = this.host;
        Long maxDate = clickDialogHost.maxDateMillis;
        // The limit is read at click time, so a change to maxDateMillis applies to the next picker
        // opened.
        if (maxDate != null) {
            long longValue = maxDate;
            // Only dates up to the stored limit can be picked.
            List validators = Lists.listOf(new DateValidatorPointBackward(longValue));
            com.google.android.material.datepicker.b constraintsBuilder = new com.google.android.material.datepicker.b();
            constraintsBuilder.e = new CompositeDateValidator(validators, CompositeDateValidator.d);
            builder.b = constraintsBuilder.a();
        }
        com.google.android.material.datepicker.z_2 picker = builder.a();
        picker.D(clickDialogHost.getChildFragmentManager(), "searchDateStart");
        // A new picker and listener are built on every click, so each opened picker has its own
        // handler.
        DatePickedHandler listener = new DatePickedHandler(clickDialogHost, this.activity, 1);
        DateSelectionListener wrapper = new DateSelectionListener(1, listener);
        picker.q.add(wrapper);
    }
}
