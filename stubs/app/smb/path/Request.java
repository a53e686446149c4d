/*
 * Stands in for the SMB client library's share path: host and share around the path within the
 * share.
 */
package app.smb.path;

public class Request {
    public final String prefix;
    public final String suffix;
    public final String path;

    public Request(String prefix, String suffix, String path) {
        this.prefix = prefix;
        this.suffix = suffix;
        this.path = path;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder("\\\\").append(prefix);
        if (suffix != null && !suffix.isEmpty()) {
            sb.append('\\').append(suffix);
        }
        if (path != null && !path.isEmpty()) {
            sb.append('\\').append(path);
        }
        return sb.toString();
    }
}
