/*
 * Stand-in for Sardine's XML helper (SardineUtil, the WebDAV library the app carries a copy of) under the name the
 * callers use: serializer() gives the simple-xml serializer WebDAV request bodies (such as a PROPFIND) are written
 * with, declaring UTF-8; DEFAULT_NAMES are the date formats the library reads WebDAV dates in.
 */
package xml;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;
import org.simpleframework.xml.stream.Format;

public final class XmlSerialization {
    public static final String[] DEFAULT_NAMES = {
            "yyyy-MM-dd'T'HH:mm:ss'Z'",
            "EEE, dd MMM yyyy HH:mm:ss zzz",
            "yyyy-MM-dd'T'HH:mm:ss.sss'Z'",
            "yyyy-MM-dd'T'HH:mm:ssZ",
            "EEE MMM dd HH:mm:ss zzz yyyy",
            "EEEEEE, dd-MMM-yy HH:mm:ss zzz",
            "EEE MMMM d HH:mm:ss yyyy"
    };

    private XmlSerialization() {
    }

    public static Serializer serializer() {
        return new Persister(new Format("<?xml version=\"1.0\" encoding=\"utf-8\"?>"));
    }
}
