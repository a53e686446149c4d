package attributes;

/**
 * One attribute of an XML element as the XML writer reads it: its namespace uri (null for none),
 * its local name and its value (each a String).
 */
public final class XmlAttribute {

    public Object namespace;
    public Object name;
    public Object value;

    public XmlAttribute(Object namespace, Object name, Object value) {
        this.namespace = namespace;
        this.name = name;
        this.value = value;
    }
}
