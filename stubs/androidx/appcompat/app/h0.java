/* Stand-in for appcompat's AppCompatDelegateImpl.PanelFeatureState under the short name h0, with the fields the app's panel code reads: a the feature id, h the panel's menu. */
package androidx.appcompat.app;

import android.view.Menu;

public final class h0 {
    public int a;
    public Menu h;

    public h0(int featureId) {
        this.a = featureId;
    }
}
