package app.open;

import android.view.View;

import app.ui2.FileListAdapter;
import folders.FolderEntry;
import kotlin.jvm.functions.Function1;

/** A click on an open-with row: the adapter's extra, when it is a callback, is handed the row's entry. */
public final class OpenItemClickListener implements View.OnClickListener {
    public final FileListAdapter adapter;
    public final FolderEntry entry;

    public OpenItemClickListener(FileListAdapter adapter, FolderEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        Object listener = adapter.extra;
        if (listener instanceof Function1) {
            ((Function1) listener).invoke(entry);
        }
    }
}
