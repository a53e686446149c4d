/*
 * Stand-in for Cronet's Java engine as its Java request reads it (Cronet is not served): the
 * context it was built with.
 */
package app.misc;

import android.content.Context;

public class JavaEngine {
    public final Context context;

    public JavaEngine(Context context) {
        this.context = context;
    }
}
