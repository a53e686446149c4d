/*
 * Click handler that resets a SearchDialogFragment's player area. It clears the fragment's
 * startTime2, then hides the player and controls layouts and resets the title and time text. Each
 * view step rereads owner.binding and skips when the binding or that view is null, so a click
 * after the views are gone only clears startTime2.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import app.screen.FragmentBinding;

public class ClearPlayerClickListener implements View.OnClickListener {
    public final SearchDialogFragment owner;

    public ClearPlayerClickListener(SearchDialogFragment searchDialogFragment) {
        this.owner = searchDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        SearchDialogFragment searchDialogFragment = this.owner;
        // Cleared first and without any check, so it is reset even when the binding is already
        // null.
        searchDialogFragment.startTime2 = null;
        FragmentBinding fragmentBinding = searchDialogFragment.binding;
        if (fragmentBinding != null) {
            View playerLayout = fragmentBinding.playerLayout;
            if (playerLayout != null) {
                // 8 is the platform's View.GONE, so the layout also gives up its space.
                playerLayout.setVisibility(8);
            }
        }
        FragmentBinding fragmentBinding2 = searchDialogFragment.binding;
        if (fragmentBinding2 != null) {
            TextView titleText = fragmentBinding2.titleText;
            if (titleText != null) {
                titleText.setText("");
            }
        }
        FragmentBinding fragmentBinding3 = searchDialogFragment.binding;
        if (fragmentBinding3 != null) {
            TextView timeText = fragmentBinding3.timeText;
            if (timeText != null) {
                // The time readout goes back to a zero minutes:seconds text rather than blank,
                // unlike the title.
                timeText.setText("00:00");
            }
        }
        FragmentBinding fragmentBinding4 = searchDialogFragment.binding;
        if (fragmentBinding4 != null) {
            View controlsLayout = fragmentBinding4.controlsLayout;
            if (controlsLayout != null) {
                controlsLayout.setVisibility(8);
            }
        }
    }
}
