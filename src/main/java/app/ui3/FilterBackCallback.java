package app.ui3;

import android.view.View;

import androidx.activity.OnBackPressedCallback;

import com.tellevo.file.activity.AppsActivity;

import eightbitlab.com.blurview.BlurView;

/**
 * Back press of the apps screen while the filter panel is open (the callback is enabled exactly
 * then): closes the panel instead of leaving the screen.
 */
public final class FilterBackCallback extends OnBackPressedCallback {
    public final AppsActivity activity;

    public FilterBackCallback(AppsActivity activity) {
        super(false);
        this.activity = activity;
    }

    @Override
    public final void handleOnBackPressed() {
        ((BlurView) this.activity.binding.filterBlurView).setVisibility(View.GONE);
        setEnabled(false);
    }
}
