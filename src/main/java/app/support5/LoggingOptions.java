/*
 * A value-like options object with no fields: every LoggingOptions equals every other, all share
 * one constant hash code, and each prints fixed text.
 */
package app.support5;

public final class LoggingOptions {
    @Override
    public final boolean equals(Object obj) {
        return obj == this || (obj instanceof LoggingOptions);
    }

    @Override
    public final int hashCode() {
        return 1269983555;
    }

    @Override
    public final String toString() {
        return "MLKitLoggingOptions{libraryName=vision-common, enableFirelog=true, firelogEventType=1}";
    }
}
