// Stand-in for sardine-android (not served): the live properties of a resource (RFC 4918, section 15).
package com.thegrizzlylabs.sardineandroid.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * Only these seven properties are mapped, each as plain text; children the library's Prop also
 * reads, such as getcontentlanguage, lockdiscovery or supportedlock, are skipped because strict is
 * false.
 */
@Root(name = "prop", strict = false)
@Namespace(prefix = "D", reference = "DAV:")
public class Prop {
    @Element(name = "creationdate", required = false)
    private String creationdate;

    @Element(name = "displayname", required = false)
    private String displayname;

    @Element(name = "getcontentlength", required = false)
    private String getcontentlength;

    @Element(name = "getcontenttype", required = false)
    private String getcontenttype;

    @Element(name = "getetag", required = false)
    private String getetag;

    @Element(name = "getlastmodified", required = false)
    private String getlastmodified;

    @Element(name = "resourcetype", required = false)
    private Resourcetype resourcetype;

    public String getCreationdate() {
        return creationdate;
    }

    public String getDisplayname() {
        return displayname;
    }

    public String getGetcontentlength() {
        return getcontentlength;
    }

    public String getGetcontenttype() {
        return getcontenttype;
    }

    public String getGetetag() {
        return getetag;
    }

    public String getGetlastmodified() {
        return getlastmodified;
    }

    public Resourcetype getResourcetype() {
        return resourcetype;
    }
}
