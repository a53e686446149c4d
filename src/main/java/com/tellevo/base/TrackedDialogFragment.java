package com.tellevo.base;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatDialogFragment;
import androidx.fragment.app.FragmentManager;

import analytics.EventLogger;

/**
 * Logs how long the dialog stayed resumed, sent as a "dialogFragment" event tagged with the
 * subclass's simple name.
 */
public class TrackedDialogFragment extends AppCompatDialogFragment {

    public long startTime;

    @Override
    public void onResume() {
        super.onResume();
        startTime = System.currentTimeMillis();
    }

    /**
     * Final, so subclasses cannot skip the event.
     */
    @Override
    public final void onPause() {
        super.onPause();

        // Integer division truncates: 65,900 ms logs as 65, and under one second logs as 0.
        long durationInSeconds = (System.currentTimeMillis() - startTime) / 1000;

        Bundle bundle = new Bundle();
        bundle.putLong("value", durationInSeconds);
        bundle.putString("item_name", this.getClass().getSimpleName());
        EventLogger.logEvent("dialogFragment", bundle);
    }
    /**
     * DialogFragment's dismiss under the callers' short name: allowStateLoss picks
     * dismissAllowingStateLoss; fromOnDismiss has no use here.
     */
    public void z(boolean allowStateLoss, boolean fromOnDismiss) {
        if (allowStateLoss) {
            dismissAllowingStateLoss();
        } else {
            dismiss();
        }
    }

    /** Same as z, under the name some callers use. */
    public void dismissDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        z(allowStateLoss, fromOnDismiss);
    }

    /** Same as z, under the name some callers use. */
    public void close(boolean allowStateLoss, boolean fromOnDismiss) {
        z(allowStateLoss, fromOnDismiss);
    }

    /** Same as z, under the name some callers use. */
    public void closeDialog(boolean allowStateLoss, boolean fromOnDismiss) {
        z(allowStateLoss, fromOnDismiss);
    }

    /** Same as z, under the name some callers use. */
    public void dismissInternal(boolean allowStateLoss, boolean fromOnDismiss) {
        z(allowStateLoss, fromOnDismiss);
    }

    /** DialogFragment.show under the callers' short name. */
    public void D(FragmentManager manager, String tag) {
        show(manager, tag);
    }

    /** Same as D, under the name some callers use. */
    public void showDialog(FragmentManager manager, String tag) {
        D(manager, tag);
    }
}
