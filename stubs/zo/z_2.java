// Stand-in for a Firebase Sessions component under the short name z_2 (Firebase Sessions is not served), built from
// a context (a) and a dependency (b); no member of it is called.
package zo;

import android.content.Context;

public class z_2 {
    public final Context a;
    public final Object b;

    public z_2(Context context, Object dependency) {
        this.a = context;
        this.b = dependency;
    }
}
