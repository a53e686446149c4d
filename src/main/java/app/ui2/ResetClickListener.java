/*
 * Reset button handler for the search dialog: it clears the end time, hides the panel and footer,
 * blanks the title and sets the time label to 00:00.
 */
package app.ui2;

import android.view.View;
import android.widget.TextView;

import app.screen.FragmentBinding;

public class ResetClickListener implements View.OnClickListener {
    public final SearchDialogFragment controller;

    public ResetClickListener(SearchDialogFragment controller) {
        this.controller = controller;
    }

    @Override
    public final void onClick(View view) {
        SearchDialogFragment fragment = this.controller;
        fragment.endTime = null;
        FragmentBinding binding = fragment.binding;
        // Each view is null-checked separately, so with no binding only endTime is cleared.
        if (binding != null) {
            View panel = binding.panel;
            if (panel != null) {
                // 8 is View.GONE, so the hidden views also give up their layout space.
                panel.setVisibility(8);
            }
        }
        FragmentBinding binding1 = fragment.binding;
        if (binding1 != null) {
            TextView title = binding1.titleText;
            if (title != null) {
                title.setText("");
            }
        }
        FragmentBinding binding2 = fragment.binding;
        if (binding2 != null) {
            TextView time = binding2.timeText;
            if (time != null) {
                // The time label is reset to a zero value rather than left blank like the title.
                time.setText("00:00");
            }
        }
        FragmentBinding binding3 = fragment.binding;
        if (binding3 != null) {
            View footer = binding3.footer;
            if (footer != null) {
                footer.setVisibility(8);
            }
        }
    }
}
