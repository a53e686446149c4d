/*
 * Listener of the documents screen's type spinner (kind 4): a chosen mime type becomes the
 * activity's current one and its files are queried on a new thread (ActionRunnable kind 5, which
 * hands the list on to kind 6 through the activity's handler). Kind 3 is the desktop apps screen's
 * list spinner, whose choice nothing in the tree acts on.
 */
package app.files;

import android.view.View;
import android.widget.AdapterView;

import app.callbacks.ActionRunnable;

import com.tellevo.file.activity.FilesActivity;

public class FilesTaskHolder implements AdapterView.OnItemSelectedListener {
    public final Object activity;
    public final int kind;

    public FilesTaskHolder(Object activity, int kind) {
        this.activity = activity;
        this.kind = kind;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        if (kind != 4) {
            return;
        }
        String mimeType = (String) parent.getItemAtPosition(position);
        // The query thread drops its result once missingMimeType has moved on.
        ((FilesActivity) activity).missingMimeType = mimeType;
        ((FilesActivity) activity).mimeType = mimeType;
        new Thread(new ActionRunnable(5, this, mimeType)).start();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
