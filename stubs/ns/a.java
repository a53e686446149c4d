/*
 * Stand-in under the short name a for two library objects that the renaming merged: androidx
 * browser's CustomTabsIntent (the view intent that h starts for a URI, as launchUrl does) and a
 * crash reporting holder whose c is the core it keeps.
 */
package ns;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public class a {
    public final Intent intent;
    public Object c;

    public a(Intent intent) {
        this.intent = intent;
    }

    public void h(Context context, Uri uri) {
        intent.setAction(Intent.ACTION_VIEW);
        intent.setData(uri);
        if (!(context instanceof android.app.Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    /** launchUrl under the other short name the callers use (BoxLoginClickListener). */
    public void x(Context context, Uri uri) {
        h(context, uri);
    }
}
