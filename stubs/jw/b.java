// Stands in for Sardine's SardineUtil serializer factory under a short name: a() gives the
// simple-xml serializer that reads WebDAV multistatus bodies.
package jw;

import org.simpleframework.xml.Serializer;
import org.simpleframework.xml.core.Persister;

public final class b {
    private b() {}

    public static Serializer a() {
        return new Persister();
    }
}
