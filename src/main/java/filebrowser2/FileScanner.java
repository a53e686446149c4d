/*
 * A running scan as the fragment that started it holds it: stop ends it. The document scanner
 * app.filebrowser2.FileScanner is one.
 */
package filebrowser2;

public interface FileScanner {
    void stop();
}
