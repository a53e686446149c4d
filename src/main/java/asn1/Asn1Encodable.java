package asn1;

/**
 * Anything that can be written as an ASN.1 object: it gives its primitive form.
 */
public interface Asn1Encodable {

    Asn1Primitive toPrimitive();
}
