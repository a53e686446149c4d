/*
 * Handles a string result from a child fragment by releasing the child first. It then navigates to
 * the current path again when a result arrived, or only refreshes the list when the result is
 * null.
 */
package app.ui2;

import app.filebrowser2.StringCallback;

public final class PathResultCallback implements StringCallback {
  public final FileBrowserFragment2 fragment;

  public PathResultCallback(FileBrowserFragment2 fragment) {
    this.fragment = fragment;
  }

  @Override
  public void onResult(String str) {
    boolean z = FileBrowserFragment2.copyPending;
    FileBrowserFragment2 fragment = this.fragment;
    fragment.releaseChildFragment();
    if (str != null) {
      fragment.navigate(fragment.path, true);
    } else {
      fragment.refreshList();
    }
  }
}
