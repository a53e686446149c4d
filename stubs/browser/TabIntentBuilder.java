/*
 * Stand-in for androidx.browser's CustomTabsIntent.Builder (not served) under the name the
 * callers use: the same builder as customtabs.NetworkMonitor, to which every call is handed on
 * (a toolbar colour; build gives the tab whose launchUrl opens the Uri in a browser).
 */
package browser;

import customtabs.NetworkMonitor.Tab;

public final class TabIntentBuilder {
    private final customtabs.NetworkMonitor builder;

    public TabIntentBuilder(int unused) {
        this.builder = new customtabs.NetworkMonitor(unused);
    }

    public TabIntentBuilder setToolbarColor(int color) {
        this.builder.setToolbarColor(color);
        return this;
    }

    public Tab build() {
        return this.builder.build();
    }
}
