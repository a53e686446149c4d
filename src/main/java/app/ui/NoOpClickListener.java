/*
 * Click listener that does nothing: the button stays clickable but the click has no effect.
 */
package app.ui;

import android.view.View;

public final class NoOpClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
