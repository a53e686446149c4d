/*
 * Handles a click by asking DocumentUtils to open a tree picker for the fragment, starting at the
 * primary volume's Android/data folder, with request code 202030.
 */
package app.filebrowser2;

import android.view.View;

import app.support5.DocumentUtils;

public final class AndroidDataClickListener implements View.OnClickListener {
    public final VFolderFragment fragment;

    public AndroidDataClickListener(VFolderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        String var9 = "primary:Android/data";
        DocumentUtils.openTreePicker(202030, fragment, var9);
    }
}
