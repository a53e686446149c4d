/*
 * A browser page's view model as the folder callbacks see it; the browser view models
 * (app.filebrowser2.BaseViewModel) are of this type, and callers test for the kind they need.
 */
package filebrowser;

public interface FileViewModel {
}
