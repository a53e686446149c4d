/*
 * Click on a folder row: the row's entry goes to the listener the adapter keeps in its tag (a
 * one-argument function); without one the click does nothing.
 */
package folders;

import android.view.View;

import app.ui.AppFolderAdapter;

import kotlin.jvm.functions.Function1;

public final class FolderClickListener implements View.OnClickListener {
    public final AppFolderAdapter adapter;
    public final FolderEntry entry;

    public FolderClickListener(AppFolderAdapter adapter, FolderEntry entry) {
        this.adapter = adapter;
        this.entry = entry;
    }

    @Override
    public void onClick(View view) {
        Object listener = adapter.tag;
        if (listener instanceof Function1) {
            ((Function1) listener).invoke(entry);
        }
    }
}
