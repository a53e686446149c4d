/*
 * Receives a finished tree-map layout for a FileBrowserFragment2 and swaps it into the fragment's
 * frame. It then moves the browser to the file the map was built for, either by opening it as an
 * archive or by navigating to its path. token ties each callback to the refresh that created it
 * and is checked against the owner's lastRefreshTime.
 */
package app.ui2;

import android.view.ViewGroup;
import android.widget.FrameLayout;

import app.files.StorageHelper;
import app.media2.VariantHolder;

import app.async.CancelableTask;
import kotlin.Unit;

import cn.talbetor.common.DeviceUtils;

import com.tellevo.file.view.treemap.impl.TMConstraintLayout;

import kotlin.jvm.functions.Function1;

import java.io.File;

public final class TreeMapLayoutCallback implements Function1 {

  public final FileBrowserFragment2 owner;
  public final long token;
  public final File file;

  public TreeMapLayoutCallback(FileBrowserFragment2 fileListFragment2, long j, File file) {
    this.owner = fileListFragment2;
    this.token = j;
    this.file = file;
  }

  @Override // kotlin.jvm.functions.Function1
  public final Object invoke(Object obj) {
    TMConstraintLayout treeMap = (TMConstraintLayout) obj;
    // Ignore results of an outdated refresh
    if (owner.lastRefreshTime == token) {
      ViewGroup viewGroup = owner.frameLayout;
      if (viewGroup != null) {
        // The previous tree map is removed before the field is replaced, so only one map sits in
        // the frame.
        viewGroup.removeView(owner.treeMapLayout);
      }
      owner.treeMapLayout = treeMap;

      if (treeMap != null) {
        // A null result still replaces the field, leaving no map shown, and the navigation below
        // still runs.
        treeMap.setOnItemClickListener(new VariantHolder(15));
      }
      TMConstraintLayout tMConstraintLayout3 = owner.treeMapLayout;
      if (tMConstraintLayout3 != null) {
        tMConstraintLayout3.setOnItemLongClickListener(new CancelableTask(15));
      }
      ViewGroup viewGroup2 = owner.frameLayout;
      if (viewGroup2 != null && owner.treeMapLayout != null) {
        // Index 2 places the map after the frame's first two children; addView throws if the frame
        // holds fewer than two. The -1 values make it MATCH_PARENT in both directions.
        viewGroup2.addView(owner.treeMapLayout, 2, new FrameLayout.LayoutParams(-1, -1));
      }
      owner.onTreeMapReady();
      String absolutePath = file.getAbsolutePath();

      // On scoped-storage devices a restricted Android path is opened through openArchive with
      // true; every other path goes through navigateTo.
      if (DeviceUtils.isScopedStorage() && StorageHelper.isRestrictedAndroidPath(absolutePath)) {
        owner.openArchive(absolutePath, true);
      } else {
        owner.navigateTo(absolutePath);
      }
    }
    // Function1 callers expect Unit, which is returned for stale results too.
    return Unit.INSTANCE;
  }
}
