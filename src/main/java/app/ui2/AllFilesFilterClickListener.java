/*
 * Opens the all-files filter screen at the default root path when the view is clicked. Nothing
 * happens if the owning fragment is no longer attached to an activity.
 */
package app.ui2;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import app.core.FileUtil2;

import com.tellevo.file.activity.AllFilesFilterActivity;

public final class AllFilesFilterClickListener implements View.OnClickListener {
  public final MoreFragment owner;

  public AllFilesFilterClickListener(MoreFragment moreFragment) {
    this.owner = moreFragment;
  }

  @Override
  public final void onClick(View view) {
    FragmentActivity activity = this.owner.getActivity();
    if (activity != null) {
      AllFilesFilterActivity.start(
          activity, null,
          FileUtil2.getDefaultRootPath());
    }
  }
}
