/*
 * Cleaner's tvRObb text: a click measures Android/obb again (CleanerFragment.scanAndroidObb), which asks for access
 * where the system needs it.
 */
package app.ui;

import android.view.View;

public final class FileRepository implements View.OnClickListener {
    public final CleanerFragment fragment;

    public FileRepository(CleanerFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        this.fragment.scanAndroidObb();
    }
}
