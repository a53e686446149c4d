/*
 * Base of the screen view models that hold a selection: selection is the live set of selected
 * items (ContinuationTask kind 6 sets it to the device's item set), payload the live title text
 * (TitleResolverLambda fills it when it is still empty), and hostListener is told the host that a
 * hotspot probe found (HostProbeCallback). ImageViewHolder and NoopBase extend it.
 */
package titles;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.g0_2;

public class SelectionHolder extends ViewModel {
    /** Told the address of the host that answered a probe. */
    public interface HostListener {
        void onHostFound(String host);
    }

    public final g0_2 selection = new g0_2();
    public final g0_2 payload = new g0_2();
    public HostListener hostListener;
}
