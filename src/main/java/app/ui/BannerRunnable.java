/*
 * Shows (mode 1, ad loaded) or hides (mode 2, ad failed) the banner of the more screen. Runs on the
 * banner's root view; nothing happens once the binding is gone.
 */
package app.ui;

import android.view.View;

import app.databinding.ItemBinding;

public final class BannerRunnable implements Runnable {
    public final CameraPermissionFragment fragment;
    public final int mode;

    public BannerRunnable(CameraPermissionFragment fragment, int mode) {
        this.fragment = fragment;
        this.mode = mode;
    }

    @Override
    public void run() {
        ItemBinding binding = this.fragment.bannerBinding;
        if (binding == null || binding.root == null) {
            return;
        }
        View root = binding.root;
        root.setVisibility(this.mode == 1 ? View.VISIBLE : View.GONE);
    }
}
