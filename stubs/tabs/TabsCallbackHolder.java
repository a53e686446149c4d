// Stand-in for androidx.browser's custom tabs session callback wrapper under the name the callers use (not served): holds the CustomTabsCallback that session events are posted to.
package tabs;

import android.net.Uri;
import android.os.Bundle;

public class TabsCallbackHolder {
    public final Callback callback;

    public TabsCallbackHolder(Callback callback) {
        this.callback = callback;
    }

    /** The session events the callers post: a validated relationship's origin, and a resized tab's extras. */
    public interface Callback {
        void onRelationshipValidationResult(Uri origin);

        void onActivityResized(Bundle extras);
    }
}
