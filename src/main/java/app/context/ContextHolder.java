/*
 * Holds the application context a component was built with.
 */
package app.context;

import android.content.Context;

public final class ContextHolder {
    public final Context context;

    public ContextHolder(Context context) {
        this.context = context;
    }
}
