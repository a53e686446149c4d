/*
 * Two uses under one name. Built from a flag source and a package name, it names the flags file
 * that MultiHandler reads from the shared storage of Play services (the package name; the flags
 * service is not served, so no such file is there and the read falls back to the defaults).
 * As the value of the page indicator's state node, it holds the animation value set by
 * setPageListener for the indicator to draw.
 */
package app.holder;

public final class SharedState {
    public final Object source;
    public final String packageName;
    public Object listener;

    public SharedState(Object source, String packageName) {
        this.source = source;
        this.packageName = packageName;
    }

    public StringBuilder buildPath() {
        return new StringBuilder(String.valueOf(this.packageName));
    }
}
