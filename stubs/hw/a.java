// Stand-in for sardine's DavResource under its short name (sardine is not served): one resource of a multistatus
// answer, its address (a) and its properties (b_2), read from the first property set of the response; a() gives its
// name (the display name, or the last part of its path).
package hw;

import com.thegrizzlylabs.sardineandroid.model.Prop;
import com.thegrizzlylabs.sardineandroid.model.Propstat;
import com.thegrizzlylabs.sardineandroid.model.Response;

import java.net.URI;
import java.net.URISyntaxException;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.TimeZone;

import javax.xml.namespace.QName;

public class a {
    private static final String DAV = "DAV:";

    public final URI a;
    public final i8.f_2 b_2;
    private final String displayName;

    public a(Response response) throws URISyntaxException {
        this.a = new URI(response.getHref());
        List<Propstat> propstats = response.getPropstat();
        // Only the first propstat of the response is read, so properties that the server sends in
        // a later propstat are dropped in this stub. Sardine instead looks through every propstat
        // for each property.
        Prop prop = propstats.isEmpty() ? null : propstats.get(0).getProp();
        HashMap<QName, String> properties = new HashMap<>();
        String contentType = "application/octet-stream";
        Long length = -1L;
        Date modified = null;
        String name = null;
        if (prop != null) {
            put(properties, "creationdate", prop.getCreationdate());
            put(properties, "displayname", prop.getDisplayname());
            put(properties, "getcontentlength", prop.getGetcontentlength());
            put(properties, "getcontenttype", prop.getGetcontenttype());
            put(properties, "getetag", prop.getGetetag());
            put(properties, "getlastmodified", prop.getGetlastmodified());
            name = prop.getDisplayname();
            if (prop.getResourcetype() != null && prop.getResourcetype().isCollection()) {
                contentType = "httpd/unix-directory";
            } else if (prop.getGetcontenttype() != null) {
                contentType = prop.getGetcontenttype();
            }
            if (prop.getGetcontentlength() != null) {
                try {
                    length = Long.parseLong(prop.getGetcontentlength().trim());
                } catch (NumberFormatException ignored) {
                }
            }
            modified = parseDate(prop.getGetlastmodified());
        }
        this.b_2 = new i8.f_2(modified, contentType, length, properties);
        this.displayName = name;
    }

    public String a() {
        if (displayName != null && !displayName.isEmpty()) {
            return displayName;
        }
        String path = a.getPath();
        if (path == null) {
            return "";
        }
        if (path.endsWith("/") && path.length() > 1) {
            path = path.substring(0, path.length() - 1);
        }
        return path.substring(path.lastIndexOf('/') + 1);
    }

    private static void put(HashMap<QName, String> properties, String name, String value) {
        if (value != null) {
            properties.put(new QName(DAV, name, "D"), value);
        }
    }

    private static Date parseDate(String value) {
        if (value == null) {
            return null;
        }
        SimpleDateFormat format = new SimpleDateFormat("EEE, dd MMM yyyy HH:mm:ss zzz", Locale.US);
        format.setTimeZone(TimeZone.getTimeZone("GMT"));
        try {
            return format.parse(value.trim());
        } catch (ParseException e) {
            return null;
        }
    }
}
