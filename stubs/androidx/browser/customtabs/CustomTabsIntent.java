/*
 * Stand-in for androidx.browser's CustomTabsIntent (not served), with its Builder as the callers
 * call it: the builder takes the toolbar colour (OoooOOO) and builds the intent; launchUrl starts
 * a plain view intent for the URI.
 */
package androidx.browser.customtabs;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

public final class CustomTabsIntent {
    public final Intent intent;

    CustomTabsIntent(Intent intent) {
        this.intent = intent;
    }

    public void launchUrl(Context context, Uri url) {
        intent.setData(url);
        context.startActivity(intent);
    }

    public static final class Builder {
        private final Intent intent = new Intent(Intent.ACTION_VIEW);
        public int toolbarColor;

        public Builder() {
        }

        public Builder OoooOOO(int color) {
            this.toolbarColor = color;
            return this;
        }

        public CustomTabsIntent build() {
            return new CustomTabsIntent(intent);
        }
    }
}
