package app.callbacks;

import java.util.List;

import app.gesture.BaseSelectionAdapter;
import app.fileops.DownloadDatabase;

public final class SelectableAdapter extends BaseSelectionAdapter {
    /**
     * Stays null until assigned. The click listeners on this adapter do nothing while it is null.
     */
    public DownloadDatabase result;

    public SelectableAdapter(List list) {
        super(list);
    }
}
