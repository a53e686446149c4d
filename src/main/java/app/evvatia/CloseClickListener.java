/*
 * Closes the held activity by calling finish on it whenever the view carrying this listener is
 * clicked.
 */
package app.evvatia;

import android.view.View;

import com.tellevo.evvatia.EvvaTiaActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final EvvaTiaActivity activity;

    public CloseClickListener(EvvaTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
