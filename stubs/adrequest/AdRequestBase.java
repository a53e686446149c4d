// Stand-in for the mobile ads SDK's built ad request (not served) under the name the callers use: a plain
// holder of the nine values a subclass hands it (kept under the names its one caller gives them).
package adrequest;

import android.os.Bundle;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

public abstract class AdRequestBase {
    public final String i;
    public final Set t;
    public final String s;
    public final Map m;
    public final Bundle b;
    public final Set se;
    public final Set set2;
    public final LinkedHashMap m2;
    public final String s2;

    public AdRequestBase(String i, Set t, String s, Map m, Bundle b, Set se, Set set2, LinkedHashMap m2, String s2) {
        this.i = i;
        this.t = t;
        this.s = s;
        this.m = m;
        this.b = b;
        this.se = se;
        this.set2 = set2;
        this.m2 = m2;
        this.s2 = s2;
    }
}
