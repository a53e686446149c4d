package app.callbacks;

import android.view.View;

import com.tellevo.file.activity.AppsActivity;
import com.google.android.material.textfield.TextInputEditText;

import eightbitlab.com.blurview.BlurView;

import cn.talbetor.common.AppUtils2;

/**
 * Closes the blur overlay and copies sourceInput's text into targetInput.
 */
public final class AppsBlurClickListener implements View.OnClickListener {
    public final AppsActivity activity;
    public final AppsBackPressedCallback button;

    public AppsBlurClickListener(AppsActivity activity, AppsBackPressedCallback button) {
        this.activity = activity;
        this.button = button;
    }

    @Override
    public final void onClick(View view) {
        AppsActivity activity = this.activity;
        ((BlurView) activity.binding.blurView).setVisibility(8);
        // 8 is View.GONE. The back-press callback is disabled along with the overlay, so back
        // presses are no longer routed to it.
        this.button.setEnabled(false);
        activity.binding.targetInput.setText(activity.binding.sourceInput.getText());
        AppUtils2.hideKeyboard(activity, (BlurView) activity.binding.blurView);
    }
}
