// Stand-in for the Play core HSDP client under its short name h_2 (the hsdp SDK is not served): a the
// application context, b its service connection manager.
package ol;

import android.content.Context;

public class h_2 {
    public final Context a;
    public final b0_2 b;

    public h_2(Context context, b0_2 manager) {
        this.a = context;
        this.b = manager;
    }
}
