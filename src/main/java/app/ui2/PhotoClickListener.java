/*
 * Logs an info line tagged PhotoFragment on every click and does nothing else.
 */
package app.ui2;

import android.util.Log;
import android.view.View;

public final class PhotoClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        Log.i("PhotoFragment", "onClick");
    }
}
