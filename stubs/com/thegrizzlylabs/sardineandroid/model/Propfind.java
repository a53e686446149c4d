// Stand-in for sardine-android (not served): a PROPFIND request body (RFC 4918, 14.20), written with simple-xml.
package com.thegrizzlylabs.sardineandroid.model;

import org.simpleframework.xml.Element;
import org.simpleframework.xml.Namespace;
import org.simpleframework.xml.Root;

@Root(name = "propfind")
@Namespace(prefix = "D", reference = "DAV:")
public class Propfind {
    @Element(name = "allprop", required = false)
    private Allprop allprop;

    public Allprop getAllprop() {
        return allprop;
    }

    public void setAllprop(Allprop allprop) {
        this.allprop = allprop;
    }
}
