/*
 * Closes the apps filter panel. It hides the BlurView, disables the toggle button and copies the
 * filter text back into the search field, reversing what FilterToggleClick sets up when it opens
 * the panel.
 */
package app.ui3;

import android.view.View;

import cn.talbetor.common.ByteUtil;

import com.google.android.material.textfield.TextInputEditText;

import eightbitlab.com.blurview.BlurView;

public final class FilterBlurHideClick implements View.OnClickListener {
    public final com.tellevo.file.activity.AppsActivity activity;
    public final app.callbacks.AppsBackPressedCallback toggleButton;

	  public FilterBlurHideClick(com.tellevo.file.activity.AppsActivity activity, app.callbacks.AppsBackPressedCallback amButton) {
        this.activity = activity;
        toggleButton = amButton;
    }

    @Override
    public final void onClick(View v) {
    	com.tellevo.file.activity.AppsActivity activity = this.activity;
        ((BlurView) activity.binding.filterBlurView).setVisibility(View.GONE);
        toggleButton.setEnabled(false);
        activity.binding.searchInput.setText(activity.binding.filterInput.getText());
        // The soft input is toggled once more, matching the toggle made when the panel was opened.
        ByteUtil.toggleSoftInput(activity, (BlurView) activity.binding.filterBlurView);
    }
}
