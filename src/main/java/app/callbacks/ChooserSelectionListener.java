/*
 * Selection listener of the chooser dialog's spinner: remembers which entry is picked, together
 * with the dialog and the source and target uris it was built for.
 */
package app.callbacks;

import android.net.Uri;
import android.view.View;
import android.widget.AdapterView;

public final class ChooserSelectionListener implements AdapterView.OnItemSelectedListener {
    public final Object dialog;
    public final Uri sourceUri;
    public final Uri targetUri;
    public int selectedPosition = -1;

    public ChooserSelectionListener(Object dialog, Uri sourceUri, Uri targetUri) {
        this.dialog = dialog;
        this.sourceUri = sourceUri;
        this.targetUri = targetUri;
    }

    @Override
    public final void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
        this.selectedPosition = position;
    }

    @Override
    public final void onNothingSelected(AdapterView<?> parent) {
        this.selectedPosition = -1;
    }
}
