// Stand-in for sardine-android (not served): one <D:propstat> of a response (RFC 4918, 14.22).
package com.thegrizzlylabs.sardineandroid.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

/**
 * Unlike the library, no error or responsedescription child is mapped.
 */
@Root(name = "propstat", strict = false)
@Namespace(prefix = "D", reference = "DAV:")
public class Propstat {
    @Element(name = "prop", required = false)
    private Prop prop;

    @Element(name = "status", required = false)
    private String status;

    public Prop getProp() {
        return prop;
    }

    public String getStatus() {
        return status;
    }
}
