// Stand-in for the ASN.1 library's encoding (asn-one, not served): bit 6 of a tag's first byte.
package app.asn1;

public enum Asn1Encoding {
    PRIMITIVE,
    CONSTRUCTED
}
