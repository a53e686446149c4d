/*
 * The application context shared by code that has no context of its own (the certificate
 * lookup registers its key-store receiver on it).
 */
package appcontext;

import android.content.Context;

public final class ContextHolder {
    public static Context context;

    private ContextHolder() {
    }
}
