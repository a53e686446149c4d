// Stand-in for sardine-android's DavResource (not served) under its short name, with the getters as WebDAVOKhttpFile
// spells them: Oooo00O the decoded path of the href, OooOoOO the href, OooOo00 the properties outside the standard set
// (local name to text), Oooo0oO whether it is a collection, Oooo000 the last path segment, OooOOOo the etag, OooOooO the
// last modification date (null when missing or unreadable) and OooOOOO the content type.
package oO0OO00o;

import java.net.URI;
import java.util.Date;
import java.util.Map;

public class OooO0o0_2 {
    private final URI href;
    private final boolean collection;
    private final String contentType;
    private final String etag;
    private final Date modified;
    private final Map<String, String> customProps;

    public OooO0o0_2(URI href, boolean collection, String contentType, String etag, Date modified,
            Map<String, String> customProps) {
        this.href = href;
        this.collection = collection;
        this.contentType = contentType;
        this.etag = etag;
        this.modified = modified;
        this.customProps = customProps;
    }

    public String Oooo00O() {
        return href.getPath();
    }

    public URI OooOoOO() {
        return href;
    }

    public Map<String, String> OooOo00() {
        return customProps;
    }

    public boolean Oooo0oO() {
        return collection;
    }

    public String Oooo000() {
        String path = Oooo00O();
        if (path == null) {
            return null;
        }
        if (path.endsWith("/")) {
            path = path.substring(0, path.length() - 1);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    public String OooOOOo() {
        return etag;
    }

    public Date OooOooO() {
        return modified;
    }

    public String OooOOOO() {
        return contentType;
    }
}
