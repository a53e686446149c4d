/*
 * One element of a parsed XML document: its tag name a, its attributes b in document order, its
 * child elements c and its text d (the last text run read inside it).
 */
package lf;

import java.util.LinkedHashMap;
import java.util.Vector;

public class XmlElement {
    public String a;
    public final LinkedHashMap<String, String> b = new LinkedHashMap<>();
    public final Vector<XmlElement> c = new Vector<>();
    public String d;

    /** Adds or replaces the attribute name. */
    public void a(String name, String value) {
        b.put(name, value);
    }
}
