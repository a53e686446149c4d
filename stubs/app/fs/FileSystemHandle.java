/* Stand-in for libsu's FileSystemManager (not served) under the name the callers use: a handle on a root file system; the callers only hold it. */
package app.fs;

public abstract class FileSystemHandle {
}
