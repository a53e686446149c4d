/*
 * One resource of a WebDAV folder listing as the WebDAV view model reads it: its properties
 * (info), its address (uri) and its name, the last segment of the address' path (a folder keeps
 * its trailing slash, which the reader drops).
 */
package app.webdav;

import app.shared.ResourceInfo;

import java.net.URI;

public class DavEntry {
    public ResourceInfo info;
    public URI uri;

    public String getName() {
        String path = this.uri == null ? null : this.uri.getPath();
        if (path == null) {
            return null;
        }
        boolean folder = path.endsWith("/");
        String trimmed = folder ? path.substring(0, path.length() - 1) : path;
        String name = trimmed.substring(trimmed.lastIndexOf('/') + 1);
        return folder ? name + "/" : name;
    }
}
