/*
 * Handles a click by calling resetSearch on the held activity; the clicked view itself is ignored.
 */
package app.evvatia;

import android.view.View;

import com.tellevo.evvatia.EvvaTiaActivity;

public final class GoToOffsetClickListener implements View.OnClickListener {
    public final EvvaTiaActivity activity;

    public GoToOffsetClickListener(EvvaTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.resetSearch();
    }
}
