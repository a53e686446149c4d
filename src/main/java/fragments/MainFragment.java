/*
 * A file list page that a host activity sets up and loads itself (the recent-files screen hosts
 * one for the "recent" root): setup prepares it, load fills it, and handleBackPressed lets it
 * take the back key (true when it did, e.g. by going up a folder). It is the browser's list page
 * (FileBrowserFragment2, as the documents screen hosts for "media"); setItems hands it the files
 * the host found (the recent files), which it shows in the host's order (newest first).
 */
package fragments;

import app.ui2.FileBrowserFragment2;

public abstract class MainFragment extends FileBrowserFragment2 {
    public abstract void setup();

    public abstract void load();

    public abstract boolean handleBackPressed();

    /** The files the recent screen's loader found, shown as they come. */
    public void setItems(java.util.ArrayList files) {
        submitList(files);
        hideLoading();
    }
}
