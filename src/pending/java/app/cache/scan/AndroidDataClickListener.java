/*
 * On click, requests document tree access to primary:Android/data through DocumentUtils for the
 * fragment, passing 202030 as the first argument.
 */
package app.cache.scan;

import android.view.View;

import app.support5.DocumentUtils;

public final class AndroidDataClickListener implements View.OnClickListener {
    public final FolderFragment fragment;

    public AndroidDataClickListener(FolderFragment fragment) { this.fragment = fragment; }

    @Override
    public final void onClick(View v) {
        boolean z = FolderFragment.sFirstResume;
        String[] paths = LocalMode.paths;
        DocumentUtils.openTreePicker(202030, fragment, "primary:Android/data");
    }
}
