package asn1;

import app.filechange.ActionDispatcher;

/**
 * An ASN.1 object in its primitive form: it writes its own tag (when asked), length and content
 * to the ASN.1 output stream.
 */
public abstract class Asn1Primitive implements Asn1Encodable {

    @Override
    public Asn1Primitive toPrimitive() {
        return this;
    }

    /**
     * Writes this object to out; the tag byte is written only when withTag is set.
     */
    public abstract void encodeTo(ActionDispatcher out, boolean withTag);
}
