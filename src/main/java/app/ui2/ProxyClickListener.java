/*
 * Forwards a click on the view it is attached to, passing it to the settings binding's
 * switchButton through performClick.
 */
package app.ui2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

import app.screen.SettingsBinding;

public final class ProxyClickListener implements android.view.View.OnClickListener {

    public final SettingsFragment owner;

    public ProxyClickListener(SettingsFragment settingsFragment) {
        this.owner = settingsFragment;
    }

    @Override
    public final void onClick( View view) {
        SettingsBinding binding = owner.binding;
        if (binding != null) {
            binding.switchButton.performClick();
        } else {
            // A binding not yet set throws the uninitialized-property exception naming mBinding;
            // the throw null after it is never reached.
            Intrinsics.throwUninitializedPropertyAccessException("mBinding");
            throw null;
        }
    }
}
