/*
 * Moves the activity's search backward by calling stepMatch with -1 whenever the view carrying
 * this listener is clicked.
 */
package app.evvatia;

import android.view.View;

import com.tellevo.evvatia.EvvaTiaActivity;

public final class PreviousPageClickListener implements View.OnClickListener {
    public final EvvaTiaActivity activity;

    public PreviousPageClickListener(EvvaTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stepMatch(-1);
    }
}
