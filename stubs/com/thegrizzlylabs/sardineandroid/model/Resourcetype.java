// Stand-in for sardine-android (not served): <D:resourcetype>; a collection (folder) holds <D:collection/>.
package com.thegrizzlylabs.sardineandroid.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * Only collection is mapped; other types such as principal are skipped.
 */
@Root(name = "resourcetype", strict = false)
@Namespace(prefix = "D", reference = "DAV:")
public class Resourcetype {
    @Element(name = "collection", required = false)
    private Collection collection;

    public boolean isCollection() {
        return collection != null;
    }

    @Root(name = "collection")
    public static class Collection {
    }
}
