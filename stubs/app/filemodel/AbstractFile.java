/*
 * Stands in for a part of the crash reporting SDK's settings (not served): the one flag the
 * default settings are built with. Plain stand-in; nothing reads it.
 */
package app.filemodel;

public final class AbstractFile {
    public final boolean enabled;

    public AbstractFile(boolean enabled) {
        this.enabled = enabled;
    }
}
