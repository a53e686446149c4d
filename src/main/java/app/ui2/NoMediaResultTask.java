package app.ui2;

import android.app.Activity;
import android.widget.Toast;

import com.tellevo.file.R;

import java.io.File;

/**
 * Posted to the UI thread after a ".nomedia" file was to be created for the add-file dialog: says
 * so in a toast when the file now exists.
 */
public final class NoMediaResultTask implements Runnable {
    public final AddFileDialog creator;
    public final Activity host;
    public final File file;
    public final int kind;

    public NoMediaResultTask(AddFileDialog creator, Activity host, File file, int kind) {
        this.creator = creator;
        this.host = host;
        this.file = file;
        this.kind = kind;
    }

    @Override
    public final void run() {
        if (this.host == null || this.host.isFinishing() || !this.file.exists()) {
            return;
        }
        Toast.makeText(this.host, "\".nomedia\" " + this.host.getString(R.string.file_is_created), Toast.LENGTH_SHORT).show();
    }
}
