/*
 * Process-wide paths of the app's web server: rootPath, the folder it serves, and tempDir, where
 * uploads are kept while they arrive (the ".uploadCache" folder TaggedWrapper sets up).
 */
package server;

public final class WebServer {
    public static String rootPath;
    public static String tempDir;

    private WebServer() {
    }
}
