/*
 * Click listener of the cleaner's file-type bar and data text, built without the fragment: it takes the click and does nothing.
 */
package app.ui;

import android.view.View;

public final class SessionApi37 implements View.OnClickListener {
    @Override
    public void onClick(View view) {
    }
}
