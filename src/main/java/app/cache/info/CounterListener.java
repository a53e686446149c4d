/*
 * Receives the native scanner's running counts; FoldervLollipop hands its directory and type totals
 * to the registered listener after each pass.
 */
package app.cache.info;

public interface CounterListener {
    /** The totals of the directory just counted (childInfo) and of its file types (typeInfo). */
    void syncStats(DirSizeInfo childInfo, FileTypeInfo typeInfo);
}
