/*
 * A role of app.filebrowser.FileBrowserSupport that its callers name only as a type; no member of
 * it is called through this name.
 */
package fn;

public interface c_2 {
}
