/*
 * On click, opens a fixed help page in a custom tab tinted with the primary color. If launching
 * the tab fails, it falls back to opening the same address in an in-app page.
 */
package app.ui2;

import android.content.res.Resources;
import android.net.Uri;
import android.view.View;

import androidx.fragment.app.FragmentActivity;

import customtabs.NetworkMonitor;

import com.tellevo.file.R;
import com.tellevo.file.activity.FragmentContainerActivity;

public final class AndroidDataHelpClickListener implements View.OnClickListener {
  public final MoreFragment owner;

  public AndroidDataHelpClickListener(MoreFragment moreFragment) {
    this.owner = moreFragment;
  }

  @Override
  public final void onClick(View view) {
    final FragmentActivity activity = this.owner.getActivity();
    // getActivity returns null once the fragment is detached, so a click at that point is ignored.
    if (activity != null) {
      Uri parse = Uri.parse(
          "http://docs.example/2023/11/24/access-Android-data-and-Android-obb-on-Android-14");
      NetworkMonitor builder = new NetworkMonitor(2);
      Resources resources = activity.getResources();
      builder.setToolbarColor(resources.getColor(R.color.primary, null));
      final NetworkMonitor.Tab handler = builder.build();
      // Any exception from launching the tab sends the same address to the in-app container
      // instead, so the page still opens.
      try {
        handler.launchUrl(activity, parse);
      } catch (Exception e) {
        FragmentContainerActivity.startUrl(activity, "http://docs.example/2023/11/24/access-Android-data-and-Android-obb-on-Android-14");
      }
    }
  }
}
