/*
 * Finishes the hex viewer (toolbar navigation).
 */
package hexview;

import android.view.View;

import com.tellevo.evvatia.EvvaTiaActivity;

public final class BackClickListener implements View.OnClickListener {
    public final EvvaTiaActivity activity;

    public BackClickListener(EvvaTiaActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        activity.finish();
    }
}
