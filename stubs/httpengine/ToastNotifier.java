// Stand-in for the HTTP engine wrapper's message helper (Cronet's implementation is not served): the context its
// toasts are shown with.
package httpengine;

import android.content.Context;

public class ToastNotifier {
    public final Context context;

    public ToastNotifier(Context context) {
        this.context = context;
    }
}
