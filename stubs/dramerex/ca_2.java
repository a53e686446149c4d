// Stands in for a registered entry of the mobile ads SDK's obstruction registry (obfuscated, not served) under its short
// name: f marks an entry to skip, b receives a view with its purpose. Ads are not served; plain stand-in.
package dramerex;

import android.view.View;

public class ca_2 {
    public boolean f;
    public Receiver b;

    /** Told of a view and its obstruction purpose. */
    public interface Receiver {
        void a(View view, xz0 purpose);
    }
}
