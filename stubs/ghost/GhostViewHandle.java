/*
 * Stand-in for androidx.transition's GhostView under the name the callers use: a ghost of a view
 * drawn in an overlay, whose visibility follows the view's and which is kept while an end
 * transition of its parent runs.
 */
package ghost;

import android.view.View;
import android.view.ViewGroup;

public interface GhostViewHandle {
    void setVisibility(int visibility);

    void attach(ViewGroup viewGroup, View view);
}
