// Stands in for androidx.draganddrop's container drag listener (not served) under a short name:
// drags over the container are answered and highlighted through the drop helper.
package j1;

import android.app.Activity;
import android.view.DragEvent;
import android.view.View;

import java.util.List;

public final class e_2 implements View.OnDragListener {
    public final Activity activity;
    public final List innerTargets;
    public final d_2 dropHelper;

    public e_2(Activity activity, List innerTargets, d_2 dropHelper) {
        this.activity = activity;
        this.innerTargets = innerTargets;
        this.dropHelper = dropHelper;
    }

    @Override
    public boolean onDrag(View v, DragEvent event) {
        this.dropHelper.onDrag(event);
        // Drops themselves are left to the inner targets.
        return event.getAction() != DragEvent.ACTION_DROP;
    }
}
