// Stand-in for the ASN.1 library's tag class (asn-one, not served): the two class bits of a tag's first byte.
package app.asn1;

public enum Asn1TagClass {
    UNIVERSAL(0x00),
    APPLICATION(0x40),
    CONTEXT_SPECIFIC(0x80),
    PRIVATE(0xc0);

    public final int value;

    Asn1TagClass(int value) {
        this.value = value;
    }
}
