// Stand-in for sardine-android (not served): a 207 Multi-Status body (RFC 4918, 14.16), read with simple-xml.
package com.thegrizzlylabs.sardineandroid.model;

import org.simpleframework.xml.ElementList;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

import java.util.ArrayList;
import java.util.List;

/**
 * Unlike the library, no responsedescription child is mapped here.
 */
@Root(name = "multistatus", strict = false)
@Namespace(prefix = "D", reference = "DAV:")
public class Multistatus {
    @ElementList(entry = "response", inline = true, required = false)
    private List<Response> response;

    public List<Response> getResponse() {
        if (response == null) {
            response = new ArrayList<>();
        }
        return response;
    }
}
