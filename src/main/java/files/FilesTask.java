/*
 * Listener of the documents screen's type spinner: a chosen mime type becomes the activity's
 * current one and its files are queried on a new thread (ActionRunnable kind 3, which hands the
 * list on to kind 4 through the activity's handler).
 */
package files;

import android.view.View;
import android.widget.AdapterView;

import app.ui3.ActionRunnable;

import com.tellevo.file.activity.FilesActivity;

public class FilesTask implements AdapterView.OnItemSelectedListener {
    public final Object files;

    public FilesTask(Object files) {
        this.files = files;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        String mimeType = (String) parent.getItemAtPosition(position);
        ((FilesActivity) files).missingMimeType = mimeType;
        ((FilesActivity) files).mimeType = mimeType;
        new Thread(new ActionRunnable(3, this, mimeType)).start();
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
