/*
 * Opens the system internet settings on click. It uses the internet connectivity panel where the
 * device supports panels and the wireless settings screen otherwise.
 */
package app.ui2;

import android.content.Intent;
import android.view.View;

import cn.talbetor.common.DeviceUtils;

import com.tellevo.base.BaseFragment;

public final class InternetSettingsClickListener implements View.OnClickListener {
  public final SettingsFragment owner;

  public InternetSettingsClickListener(SettingsFragment settingsFragment) {
    this.owner = settingsFragment;
  }

  @Override
  public final void onClick(View view) {
    SettingsFragment fragment = this.owner;
    if (DeviceUtils.isPanelSupported()) {
      fragment.startActivity(new Intent("android.settings.panel.action.INTERNET_CONNECTIVITY"));
    } else {
      fragment.startActivity(new Intent("android.settings.WIRELESS_SETTINGS"));
    }
  }
}
