package app.folder.ops;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.Spinner;

import com.tellevo.file.activity.IntentChooser;

/**
 * Runs on the UI thread: shows the two forms of the chooser's file uri (content uri first, file
 * uri second) in the spinner, and makes the chosen one the chooser's data uri.
 */
public final class SpinnerSetup implements Runnable, AdapterView.OnItemSelectedListener {
    public final IntentChooser chooser;
    public final Spinner spinner;
    public final ArrayAdapter adapter;
    public final Uri contentUri;
    public final Uri fileUri;
    public final int kind;

    public SpinnerSetup(IntentChooser chooser, Spinner spinner, ArrayAdapter adapter, Uri contentUri, Uri fileUri, int kind) {
        this.chooser = chooser;
        this.spinner = spinner;
        this.adapter = adapter;
        this.contentUri = contentUri;
        this.fileUri = fileUri;
        this.kind = kind;
    }

    @Override
    public void run() {
        this.spinner.setAdapter(this.adapter);
        this.spinner.setOnItemSelectedListener(this);
        this.spinner.setSelection(0);
        this.chooser.dataUri = this.contentUri;
    }

    @Override
    public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.chooser.dataUri = position == 1 ? this.fileUri : this.contentUri;
    }

    @Override
    public void onNothingSelected(AdapterView<?> parent) {
    }
}
