/*
 * The custom tab builder (androidx.browser's CustomTabsIntent.Builder) as the main screen uses it
 * to open a link: a toolbar colour, and build gives the custom tab as a fileinfo.PropertyHolder
 * holding the view intent (with no options bundle), whose launch opens the Uri. The intent is the
 * one customtabs.NetworkMonitor builds; the int made with becomes the holder's kind.
 */
package browser;

import fileinfo.PropertyHolder;

public final class PropertyHolderBuilder {
    private final int kind;
    private final customtabs.NetworkMonitor builder;

    public PropertyHolderBuilder(int kind) {
        this.kind = kind;
        this.builder = new customtabs.NetworkMonitor(kind);
    }

    public PropertyHolderBuilder setThemeColor(int color) {
        this.builder.setToolbarColor(color);
        return this;
    }

    public PropertyHolder build() {
        return new PropertyHolder(kind, builder.build().intent, null);
    }
}
