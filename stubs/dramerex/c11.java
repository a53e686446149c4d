// Stands in for a mobile ads SDK view binder (obfuscated, not served) under its short name: a(layout) binds the ad into layout. Ads are not served, so this
// plain stand-in binds nothing.
package dramerex;

import android.widget.RelativeLayout;

public class c11 {
    public void a(RelativeLayout layout) {
    }
}
