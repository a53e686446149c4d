/*
 * Closes the hex viewer's search bar and drops its hits.
 */
package hexview;

import android.view.View;

import com.tellevo.evvatia.EvvaTiaActivity;

public final class CloseClickListener implements View.OnClickListener {
    public final EvvaTiaActivity activity;

    public CloseClickListener(EvvaTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.cancelSearch();
    }
}
