/*
 * Steps to the next search hit.
 */
package hexview;

import android.view.View;

import com.tellevo.evvatia.EvvaTiaActivity;

public final class NextClickListener implements View.OnClickListener {
    public final EvvaTiaActivity activity;

    public NextClickListener(EvvaTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stepMatch(1);
    }
}
