/*
 * Stand-in for androidx.browser's CustomTabsIntent.Builder (not served) under the name the
 * callers use: a toolbar colour, and build gives the tab whose launchUrl opens the Uri in a browser
 * as a custom tab (a view intent carrying the custom tabs session and colour extras). The int it
 * is made with is not used.
 */
package customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.IBinder;

public final class NetworkMonitor {
    private Integer toolbarColor;

    public NetworkMonitor(int unused) {
    }

    public NetworkMonitor setToolbarColor(int color) {
        toolbarColor = color;
        return this;
    }

    public Tab build() {
        Intent intent = new Intent(Intent.ACTION_VIEW);
        // A session extra, even an empty one, is what marks the intent as a custom tab.
        Bundle extras = new Bundle();
        extras.putBinder("android.support.customtabs.extra.SESSION", (IBinder) null);
        intent.putExtras(extras);
        if (toolbarColor != null) {
            intent.putExtra("android.support.customtabs.extra.TOOLBAR_COLOR", toolbarColor.intValue());
        }
        return new Tab(intent);
    }

    /** The built custom tab (CustomTabsIntent). */
    public static final class Tab {
        public final Intent intent;

        Tab(Intent intent) {
            this.intent = intent;
        }

        public void launchUrl(Context context, Uri url) {
            intent.setData(url);
            context.startActivity(intent);
        }

        /** launchUrl under the name a caller uses. */
        public void startIntentWithData(Context context, Uri url) {
            launchUrl(context, url);
        }
    }
}
