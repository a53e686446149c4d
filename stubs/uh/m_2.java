/*
 * Stand-in for Play services' TaskApiCall.Builder under its short name: the remote call (a), the
 * features it needs (d), its method key (e) and whether failures resolve themselves (b). a()
 * checks the call is set and gives the built call.
 */
package uh;

import com.google.android.gms.common.Feature;

public class m_2 {
    public Object a;
    public Feature[] d;
    public int e;
    public boolean autoResolveMissingFeatures = true;

    public void b(boolean autoResolve) {
        this.autoResolveMissingFeatures = autoResolve;
    }

    public m_2 a() {
        if (a == null) {
            throw new IllegalArgumentException("execute parameter required");
        }
        return this;
    }
}
