/*
 * Forwards a click to the server switch through performClick. The switch then toggles as if tapped
 * and fires its own checked-change listener, so a tap here has the same effect as tapping the
 * switch.
 */
package app.webdav;

import android.view.View;

import app.screen.WebDavServerBinding;

import g00.k_2;

public final class ForwardClickListener implements View.OnClickListener {
    public final WebDavServerFragment fragment;

    public ForwardClickListener(WebDavServerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        WebDavServerFragment fragment = this.fragment;
        WebDavServerBinding binding = fragment.binding;
        if (binding != null) {
            binding.serverSwitch.performClick();
        } else {
            k_2.n("binding");
            throw null;
        }
    }
}
