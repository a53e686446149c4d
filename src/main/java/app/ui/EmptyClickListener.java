/*
 * Click listener for info texts that have nothing to open: the click is taken and nothing happens.
 */
package app.ui;

import android.view.View;

public final class EmptyClickListener implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
