/*
 * Stand-in for androidx.browser's custom tabs session callback wrapper (not served) under its
 * short name: b is the app's callback that the wrapper hands the custom tab's reports on to.
 */
package q;

import android.net.Uri;
import android.os.Bundle;

public class c_2 {
    public Callback b;

    /** What the wrapper hands on: a validated relationship's origin, a resized tab's extras. */
    public interface Callback {
        void onRelationshipValidationResult(Uri origin);

        void onActivityResized(Bundle extras);
    }
}
