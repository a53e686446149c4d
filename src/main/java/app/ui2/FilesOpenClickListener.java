/*
 * Opens FilesActivity when clicked, using the host folder fragment's activity, but only while that
 * fragment is added, so a detached fragment is never used for the launch.
 */
package app.ui2;

import android.view.View;

import com.tellevo.file.activity.FilesActivity;

public final class FilesOpenClickListener implements View.OnClickListener
{
  public FilesOpenClickListener(FolderFragment host)
  {
    this.host = host;
  }
  
  @Override
  public final void onClick(View view)
  {
	androidx.fragment.app.Fragment fragment = this.host;
    if (fragment.isAdded()) {
      FilesActivity.start(fragment.getActivity());
    }
  }
  
  public final FolderFragment host;
}
