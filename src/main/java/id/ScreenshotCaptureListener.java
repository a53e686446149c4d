/*
 * The home page's button for the area screenshot app: like the card of that app
 * (app.ui2.SelectAreaClickListener, which it hands the click to), it opens the app's store page.
 */
package id;

import android.view.View;

import app.ui2.MoreFragment;
import app.ui2.SelectAreaClickListener;

public final class ScreenshotCaptureListener implements View.OnClickListener {
    private final SelectAreaClickListener listener;

    public ScreenshotCaptureListener(MoreFragment fragment) {
        this.listener = new SelectAreaClickListener(fragment);
    }

    @Override
    public void onClick(View view) {
        listener.onClick(view);
    }
}
