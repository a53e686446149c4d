/*
 * Shows a loaded result in a view (kind 2: DownloadSelectActivity.loadFileInfo puts the text made
 * for a download URL, its file name and size, into the text view).
 */
package callbacks;

import android.widget.TextView;

import io.reactivex.functions.Consumer;

public final class ViewResultCallback implements Consumer<Object> {
    public final int kind;
    public final TextView view;

    public ViewResultCallback(int kind, TextView view) {
        this.kind = kind;
        this.view = view;
    }

    @Override
    public void accept(Object result) {
        view.setText(String.valueOf(result));
    }
}
