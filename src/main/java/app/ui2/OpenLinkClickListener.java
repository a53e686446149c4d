/*
 * Opens the stored link through ShareUtil with the fragment's current activity on each click. The
 * fragment and link are fixed at construction, and getActivity() is passed as it is, even when it
 * returns null.
 */
package app.ui2;

import android.view.View;

import com.tellevo.file.activity.Porpoise;

import app.support5.ShareUtil;

public final class OpenLinkClickListener implements View.OnClickListener {
    public final CleanerFragment fragment;
    public final String link;

    public OpenLinkClickListener(CleanerFragment fragment, String str) {
        this.fragment = fragment;
        this.link = str;
    }

    @Override
    public final void onClick(View view) {
        // Reading the field makes sure Porpoise is initialised first.
        int state = Porpoise.state;
        ShareUtil.openLink(fragment.getActivity(), link);
    }
}
