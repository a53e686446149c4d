/*
 * Click handler that applies one IpAddress choice to a SettingsFragment. It stores the address on
 * the fragment, dismisses the dialog held in the MultiRoleHolder, then refreshes the address
 * display with Boolean.FALSE.
 */
package app.ui2;

import android.view.View;

import androidx.appcompat.app.o_2;

import cn.talbetor.common.IpAddress;
import app.core2.MultiRoleHolder;

public final class SelectionClickListener implements View.OnClickListener {
    public final IpAddress selection;
    public final MultiRoleHolder holder;

    public SelectionClickListener(MultiRoleHolder multiRoleHolder, IpAddress selection) {
        this.holder = multiRoleHolder;
        this.selection = selection;
    }

    @Override
    public final void onClick(View view) {
        MultiRoleHolder multiRoleHolder = this.holder;
        // A null holder makes the click do nothing.
        if (multiRoleHolder != null) {
            // holder.primary must be a SettingsFragment and holder.secondary an o_2; any other
            // type throws ClassCastException.
            SettingsFragment settingsFragment = (SettingsFragment) multiRoleHolder.primary;
            settingsFragment.ipAddress2 = this.selection;
            ((o_2) multiRoleHolder.secondary).dismiss();
            settingsFragment.updateAddressDisplay(Boolean.FALSE);
        }
    }
}
