/*
 * Toggles the apps filter panel, a BlurView, between visible and gone on each click. The toggle
 * button's enabled state is kept equal to whether the panel is shown.
 */
package app.ui3;

import android.view.View;

import cn.talbetor.common.ByteUtil;

import com.google.android.material.textfield.TextInputEditText;

import eightbitlab.com.blurview.BlurView;

public final class FilterToggleClick implements View.OnClickListener {
    public final com.tellevo.file.activity.AppsActivity activity;
    public final app.callbacks.AppsBackPressedCallback toggleButton;

	  public FilterToggleClick(com.tellevo.file.activity.AppsActivity activity, app.callbacks.AppsBackPressedCallback amButton) {
        this.activity = activity;
        toggleButton = amButton;
    }

    @Override
    public final void onClick(View v) {
    	com.tellevo.file.activity.AppsActivity activity = this.activity;
        boolean isChecked = ((BlurView) activity.binding.filterBlurView).getVisibility() != View.VISIBLE;
        ((BlurView) activity.binding.filterBlurView).setVisibility(isChecked?View.VISIBLE:View.GONE);
        toggleButton.setEnabled(isChecked);
        // Only when the panel opens is the keyboard toggled for the filter field and the current
        // search text copied into it, so filtering starts from what was searched.
        if (isChecked) {
            ByteUtil.toggleSoftInput(activity,activity.binding.filterInput);
            activity.binding.filterInput.setText(activity.binding.searchInput.getText());
        }
    }
}
