/*
 * Host of the edge-to-edge scrim groups: the view they draw over, the current start and end
 * insets, the scrim color, and the groups, which take the host's insets and color when they join.
 */
package app.calvovo;

import android.graphics.Color;
import android.view.View;

import java.util.ArrayList;

public final class EdgeHost {
    public final View view;
    public final ArrayList groups = new ArrayList();
    public j0.b startInsets = j0.b.e;
    public j0.b endInsets = j0.b.e;
    public int color = Color.TRANSPARENT;

    public EdgeHost(View view) {
        this.view = view;
    }
}
