/*
 * A file list page that a host activity sets up and loads itself (the recent-files screen hosts
 * one for the "recent" root): setup prepares it, load fills it, and handleBackPressed lets it
 * take the back key (true when it did, e.g. by going up a folder). onFilesSelected hands it the
 * files the host found (the recent files), which it keeps as its items.
 */
package fragments;

import com.tellevo.base.TrackedFragment;

public abstract class MainFragment extends TrackedFragment {
    public abstract void setup();

    public abstract void load();

    public abstract boolean handleBackPressed();

    public java.util.ArrayList items;

    public void onFilesSelected(java.util.ArrayList files) {
        this.items = files;
    }

    /** onFilesSelected under the name the recent screen's loader uses. */
    public void setItems(java.util.ArrayList files) {
        onFilesSelected(files);
    }
}
