/*
 * Steps to the previous search hit.
 */
package hexview;

import android.view.View;

import com.tellevo.evvatia.EvvaTiaActivity;

public final class PrevClickListener implements View.OnClickListener {
    public final EvvaTiaActivity activity;

    public PrevClickListener(EvvaTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.stepMatch(-1);
    }
}
