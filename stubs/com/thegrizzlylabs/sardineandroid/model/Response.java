// Stand-in for sardine-android (not served): one <D:response> of a Multi-Status body (RFC 4918, 14.24).
package com.thegrizzlylabs.sardineandroid.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, no error, responsedescription or location child is mapped here.
 */
@Root(name = "response", strict = false)
@Namespace(prefix = "D", reference = "DAV:")
public class Response {
    @Element(name = "href")
    private String href;

    @ElementList(entry = "propstat", inline = true, required = false)
    private List<Propstat> propstat;

    @Element(name = "status", required = false)
    private String status;

    public String getHref() {
        return href;
    }

    public List<Propstat> getPropstat() {
        if (propstat == null) {
            propstat = new ArrayList<>();
        }
        return propstat;
    }

    public String getStatus() {
        return status;
    }
}
