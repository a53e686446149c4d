/*
 * Stands in for the holder of the context a Cronet helper shows its toasts with.
 */
package app.net;

import android.content.Context;

public class ToastHost {
    public final Context context;

    public ToastHost(Context context) {
        this.context = context;
    }
}
