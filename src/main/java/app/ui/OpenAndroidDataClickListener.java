/*
 * On a click, passes the stored text and the CleanerFragment's current activity to
 * AndroidDataOpener.open. The activity is read at click time, so it is null if the fragment has
 * been detached by then.
 */
package app.ui;

import android.view.View;

import com.tellevo.file.activity.Porpoise;

import util.AndroidDataOpener;

public final class OpenAndroidDataClickListener implements View.OnClickListener {
    public final CleanerFragment fragment;
    public final String text;

    public OpenAndroidDataClickListener(CleanerFragment cleanerFragment, String str) {
        this.fragment = cleanerFragment;
        this.text = str;
    }

    @Override
    public final void onClick(View view) {
        int i = Porpoise.defaultTag;
        AndroidDataOpener.open(fragment.getActivity(), text);
    }
}
