/*
 * Starts RecentFilesActivity from the owning FolderFragment's activity with a zoom enter and exit
 * animation.
 */
package app.ui2;

import android.app.ActivityOptions;
import android.content.Context;
import android.content.Intent;
import android.view.View;

import app.support2.TaggedHolder;

import com.tellevo.file.R;
import com.tellevo.file.activity.RecentFilesActivity;

/**
 * 打开最近文件界面
 */
public final class OpenRecentClickListener implements View.OnClickListener {

  public final FolderFragment fragment;

  public OpenRecentClickListener(FolderFragment fragment) {
    this.fragment = fragment;
  }

  @Override // android.view.View.OnClickListener
  public final void onClick(View view) {
    Context context = fragment.getActivity();
    // When the fragment is detached, getActivity returns null and the click does nothing.
    if (context != null) {
      String[] strArr = RecentFilesActivity.PROJECTION;
      Intent intent = new Intent(context, RecentFilesActivity.class);
      // The cast requires the holder's value to be an ActivityOptions; its bundle carries the two
      // animations into startActivity.
      TaggedHolder custom = TaggedHolder.createCustomAnimation(context, R.anim.zoom_enter, R.anim.zoom_exit);

      context.startActivity(intent, ((ActivityOptions) custom.value).toBundle());
    }
  }
}
