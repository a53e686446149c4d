package options;

/**
 * Options handed to app.filebrowser.FileTaskHandler's kind-26 constructor with two sizes; the
 * constructor reads nothing from them, and nothing else names the type.
 */
public interface Options {
}
