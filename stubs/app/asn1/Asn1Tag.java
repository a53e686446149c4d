// Stand-in for the ASN.1 library's tag (asn-one, not served): class, number and encoding.
package app.asn1;

public class Asn1Tag {
    public final Asn1TagClass tagClass;
    public final int tag;
    public final Asn1Encoding encoding;

    private Asn1Tag(Asn1TagClass tagClass, int tag, Asn1Encoding encoding) {
        this.tagClass = tagClass;
        this.tag = tag;
        this.encoding = encoding;
    }

    /** A tag of the class and number, primitive until withEncoding says otherwise. */
    public static Asn1Tag forTag(Asn1TagClass tagClass, int tag) {
        return new Asn1Tag(tagClass, tag, Asn1Encoding.PRIMITIVE);
    }

    public Asn1Tag withEncoding(Asn1Encoding encoding) {
        return new Asn1Tag(tagClass, tag, encoding);
    }

    @Override
    public String toString() {
        return "Asn1Tag[" + tagClass + "," + encoding + "," + tag + "]";
    }
}
