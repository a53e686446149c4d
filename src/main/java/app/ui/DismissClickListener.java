/*
 * Click listener of the preview dialog's close button; it holds no dialog, so the click only ends there.
 */
package app.ui;

import android.view.View;

public final class DismissClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
